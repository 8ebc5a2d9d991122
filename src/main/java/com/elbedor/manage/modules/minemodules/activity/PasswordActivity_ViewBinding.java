package com.elbedor.manage.modules.minemodules.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of PasswordActivity's views (written by hand: no annotation processor runs).
 */
public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.old_password_editor, "field 'oldPasswordEditText'", EditText.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password_editor, "field 'newPasswordEditText'", EditText.class);
    target.confirmNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_editor, "field 'confirmNewPasswordEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.confirmNewPasswordEditText = null;
  }
}
