/*
 * Dagger component exposing the application held by ApplicationModule, as a qualified Context and
 * as itself.
 */
package com.xitaiinfo.library.injections;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @ForApplication
    Context applicationContext();

    Application myApplication();
}
