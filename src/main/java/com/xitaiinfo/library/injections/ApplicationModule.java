/*
 * Holds the Application given at construction and provides that one object both as the
 * @ForApplication Context and as Application.
 */
package com.xitaiinfo.library.injections;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * The qualifier keeps this Context apart from any unqualified Context binding.
     */
    @Provides
    @Singleton
    @ForApplication
    Context provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }
}
