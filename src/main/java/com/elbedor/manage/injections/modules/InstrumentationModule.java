/*
 * Supplies the application's ApplicationInstrumentation as a ReleaseApplicationInstrumentation
 * that combines a JpushInstrumentation and a UmengShareInstrumentation. Both parts are built from
 * the @ForApplication Context. All three bindings are @Singleton, so within one component the
 * combined object holds the same two instances that are injected elsewhere.
 */
package com.elbedor.manage.injections.modules;

import android.content.Context;

import com.elbedor.manage.instrumentation.JpushInstrumentation;
import com.elbedor.manage.instrumentation.ReleaseApplicationInstrumentation;
import com.elbedor.manage.instrumentation.UmengShareInstrumentation;
import com.xitaiinfo.library.injections.ForApplication;
import com.xitaiinfo.library.instrumentation.ApplicationInstrumentation;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class InstrumentationModule {

    /**
     * The graph resolves both parameters through the two provider methods below before calling
     * this one.
     */
    @Provides
    @Singleton
    public ApplicationInstrumentation providesInstrumentation(JpushInstrumentation jpushInstrumentation,
                                                              UmengShareInstrumentation umengShareInstrumentation) {
        return new ReleaseApplicationInstrumentation(jpushInstrumentation, umengShareInstrumentation);
    }

    @Provides
    @Singleton
    public JpushInstrumentation providesJpushInstrumentation(@ForApplication Context context) {
        return new JpushInstrumentation(context);
    }

    @Provides
    @Singleton
    public UmengShareInstrumentation providesUmengShareInstrumentation(@ForApplication Context context) {
        return new UmengShareInstrumentation(context);
    }

}
