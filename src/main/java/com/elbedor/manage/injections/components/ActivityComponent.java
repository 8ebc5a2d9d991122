/*
 * Activity-scoped Dagger component built on GlobalComponent and ActivityModule that exposes the
 * AppCompatActivity provided by ActivityModule to components extending it.
 */
package com.elbedor.manage.injections.components;

import android.support.v7.app.AppCompatActivity;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = GlobalComponent.class,
           modules = ActivityModule.class)
public interface ActivityComponent {
  AppCompatActivity activityContext();
}
