/*
 * Declares an activity-scoped component for the home area: home, circle and mine fragments, the
 * community list, and message screens. It draws on ActivityModule, HomeModule and GlobalComponent.
 * MainComponent extends this interface, so these targets can also be injected through a
 * MainComponent.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.HomeModule;
import com.elbedor.manage.modules.circlemodule.fragment.CircleFragment;
import com.elbedor.manage.modules.homemodule.activity.CommunityListActivity;
import com.elbedor.manage.modules.homemodule.fragment.HomeFragment;
import com.elbedor.manage.modules.messagemodule.activity.MessageBoxActivity;
import com.elbedor.manage.modules.messagemodule.activity.MessageListActivity;
import com.elbedor.manage.modules.messagemodule.fragment.MessageCommentFragment;
import com.elbedor.manage.modules.messagemodule.fragment.MessagePraiseFragment;
import com.elbedor.manage.modules.minemodules.fragment.MineFragment;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

/**
 * HomeModule supplies the home-specific bindings; ActivityScope bindings are held once per built
 * component.
 */
@ActivityScope
@Component(dependencies = {GlobalComponent.class}, modules = {ActivityModule.class, HomeModule.class})
public interface HomeComponent extends ActivityComponent {

  void inject(HomeFragment fragment);

  void inject(CircleFragment fragment);

  void inject(CommunityListActivity activity);

  void inject(MessagePraiseFragment fragment);

  void inject(MessageListActivity activity);

  void inject(MessageCommentFragment fragment);

  void inject(MessageBoxActivity activity);

  // MineFragment also has an overload in MineComponent. The component used to inject it decides
  // whether HomeModule or MineModule bindings apply.
  void inject(MineFragment fragment);
}
