/*
 * Merges HomeComponent and CircleComponent into a single component built with ActivityModule and
 * HomeModule. One instance can therefore inject MainActivity and every target those parent
 * interfaces declare.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.HomeModule;
import com.elbedor.manage.modules.MainActivity;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {GlobalComponent.class}, modules = {ActivityModule.class,
    HomeModule.class})
public interface MainComponent extends ActivityComponent, HomeComponent,
    CircleComponent {

  void inject(MainActivity activity);
}
