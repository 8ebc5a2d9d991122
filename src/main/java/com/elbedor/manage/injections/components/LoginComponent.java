/*
 * Declares an activity-scoped component for the splash, login, password-change and forgot-password
 * screens, using ActivityModule, LoginModule and GlobalComponent. Each screen must call its
 * matching overload before reading injected fields.
 */
package com.elbedor.manage.injections.components;

import com.elbedor.manage.injections.modules.ActivityModule;
import com.elbedor.manage.injections.modules.LoginModule;
import com.elbedor.manage.modules.loginmodule.activity.ForgotPwdActivity;
import com.elbedor.manage.modules.loginmodule.activity.LoginActivity;
import com.elbedor.manage.modules.loginmodule.activity.ModifyPasswordActivity;
import com.elbedor.manage.modules.splashmodule.activity.SplashActivity;
import com.xitaiinfo.library.injections.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {GlobalComponent.class}, modules = {ActivityModule.class, LoginModule.class})
public interface LoginComponent extends ActivityComponent {

  // The splash screen shares LoginModule bindings with the login flow through this component.
  void inject(SplashActivity splashActivity);

  void inject(LoginActivity loginActivity);

  void inject(ModifyPasswordActivity modifyPasswordActivity);

  void inject(ForgotPwdActivity fr);
}
