/*
 * Declares an activity-scoped component for the personal-centre screens: the mine fragment,
 * settings, follows, about, distribution and password. It uses ActivityModule, MineModule and
 * GlobalComponent. Each target calls its own overload, because injection is resolved by declared
 * type.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.MineModule;
import com.elbedor.manage.modules.minemodules.activity.AboutUsActivity;
import com.elbedor.manage.modules.minemodules.activity.DistrbutionMainActivity;
import com.elbedor.manage.modules.minemodules.activity.MyFollowActivity;
import com.elbedor.manage.modules.minemodules.activity.MySettingActivity;
import com.elbedor.manage.modules.minemodules.activity.MySettingChangeActivity;
import com.elbedor.manage.modules.minemodules.activity.PasswordActivity;
import com.elbedor.manage.modules.minemodules.fragment.MineFragment;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {GlobalComponent.class}, modules = {ActivityModule.class,
    MineModule.class})
public interface MineComponent extends ActivityComponent {

  // This fragment can also be injected through HomeComponent; using this overload gives it
  // MineModule bindings instead.
  void inject(MineFragment fragment);

  void inject(MySettingActivity activity);

  void inject(MyFollowActivity activity);

  void inject(AboutUsActivity activity);

  void inject(DistrbutionMainActivity activity);

  void inject(MySettingChangeActivity activity);

  void inject(PasswordActivity activity);

}
