/*
 * Binds the AppCompatActivity given to the constructor, so any object in an activity-scoped graph
 * can receive it by injection.
 */
package com.elbedor.manage.injections.modules;

import android.support.v7.app.AppCompatActivity;

import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final AppCompatActivity mContext;

    public ActivityModule(AppCompatActivity context) {
        mContext = context;
    }

    /**
     * Returns the stored activity itself; a module holds one activity for its whole life, so each
     * activity needs its own module.
     */
    @ActivityScope
    @Provides
     AppCompatActivity provideActivityContext() {
        return mContext;
    }
}
