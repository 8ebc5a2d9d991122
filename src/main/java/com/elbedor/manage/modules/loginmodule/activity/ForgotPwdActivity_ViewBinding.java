/*
 * Butter Knife binding for ForgotPwdActivity: the constructors look up the phone editor, code
 * button and code editor by id and store them in the activity's fields, and unbind clears them
 * again.
 */
package com.elbedor.manage.modules.loginmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class ForgotPwdActivity_ViewBinding implements Unbinder {
  private ForgotPwdActivity target;

  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdActivity_ViewBinding(ForgotPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if an id is missing or has the wrong
    // view type.
    target.mForgotPhoneEditor = Utils.findRequiredViewAsType(source, R.id.account_editor, "field 'mForgotPhoneEditor'", EditText.class);
    target.mGetForgotPasswordVcode = Utils.findRequiredViewAsType(source, R.id.get_vcode, "field 'mGetForgotPasswordVcode'", TextView.class);
    target.mForgotVcodeEditor = Utils.findRequiredViewAsType(source, R.id.vcode_editor, "field 'mForgotVcodeEditor'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPwdActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgotPhoneEditor = null;
    target.mGetForgotPasswordVcode = null;
    target.mForgotVcodeEditor = null;
  }
}
