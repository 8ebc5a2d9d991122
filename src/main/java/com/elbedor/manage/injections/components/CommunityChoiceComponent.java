/*
 * Activity-scoped Dagger component for the community choice activity, which passes itself to
 * inject to receive its members from GlobalComponent and ActivityModule bindings.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.modules.housemodule.activity.CommunityChoiceActivity;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = GlobalComponent.class, modules = ActivityModule.class)
public interface CommunityChoiceComponent extends ActivityComponent {
  void inject(CommunityChoiceActivity communityChoiceActivity);
}
