package com.elbedor.manage.modules.loginmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of LoginActivity's views (written by hand: no annotation processor runs).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mAccountEditor = Utils.findRequiredViewAsType(source, R.id.account_editor, "field 'mAccountEditor'", EditText.class);
    target.mPasswordEditor = Utils.findRequiredViewAsType(source, R.id.password_editor, "field 'mPasswordEditor'", EditText.class);
    target.mNavToForgotPasswordButton = Utils.findRequiredViewAsType(source, R.id.nav_to_forgot_password_button, "field 'mNavToForgotPasswordButton'", TextView.class);
    target.mLoginSubmitButton = Utils.findRequiredViewAsType(source, R.id.login_submit_button, "field 'mLoginSubmitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountEditor = null;
    target.mPasswordEditor = null;
    target.mNavToForgotPasswordButton = null;
    target.mLoginSubmitButton = null;
  }
}
