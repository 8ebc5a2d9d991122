/*
 * Binds the five form views of CircleEventSignUpActivity by id and releases them on unbind. Every
 * lookup is required, so a missing id or a wrong view class fails with a message naming the field.
 * The constructor without a root searches the window's decor view.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class CircleEventSignUpActivity_ViewBinding implements Unbinder {
  private CircleEventSignUpActivity target;

  @UiThread
  public CircleEventSignUpActivity_ViewBinding(CircleEventSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleEventSignUpActivity_ViewBinding(CircleEventSignUpActivity target, View source) {
    this.target = target;

    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneEdit'", EditText.class);
    target.numEdit = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numEdit'", EditText.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remarkEdit'", EditText.class);
    target.nextAction = Utils.findRequiredViewAsType(source, R.id.action_next, "field 'nextAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleEventSignUpActivity target = this.target;
    // target is cleared first, so a repeated unbind throws IllegalStateException. After unbind the
    // activity holds no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.phoneEdit = null;
    target.numEdit = null;
    target.remarkEdit = null;
    target.nextAction = null;
  }
}
