/*
 * Links OpinionActivity's three view fields to layout views by id and sets them back to null in
 * unbind. Each binder serves one target a single time.
 */
package com.elbedor.manage.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // This form searches the window's decor view, so the content view must already be set, as
    // setupUI does after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different type, and the
    // quoted field name appears in that error.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", EditText.class);
    target.writeNumText = Utils.findRequiredViewAsType(source, R.id.write_num_text, "field 'writeNumText'", TextView.class);
    target.actionRequest = Utils.findRequiredViewAsType(source, R.id.action_request, "field 'actionRequest'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    // unbind works once: it clears target before clearing the fields, so a second call throws
    // instead of acting on a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEdit = null;
    target.writeNumText = null;
    target.actionRequest = null;
  }
}
