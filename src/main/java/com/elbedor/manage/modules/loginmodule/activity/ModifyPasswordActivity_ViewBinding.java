package com.elbedor.manage.modules.loginmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of ModifyPasswordActivity's views (written by hand: no annotation processor runs).
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    target.mPasswordEditor = Utils.findRequiredViewAsType(source, R.id.password_editor, "field 'mPasswordEditor'", EditText.class);
    target.mConfirmPasswordEditor = Utils.findRequiredViewAsType(source, R.id.confirm_password_editor, "field 'mConfirmPasswordEditor'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditor = null;
    target.mConfirmPasswordEditor = null;
  }
}
