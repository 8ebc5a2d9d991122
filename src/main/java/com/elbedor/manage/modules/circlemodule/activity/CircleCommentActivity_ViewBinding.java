/*
 * Binds the message_text EditText into the contentView field of CircleCommentActivity and clears
 * that field again on unbind.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class CircleCommentActivity_ViewBinding implements Unbinder {
  private CircleCommentActivity target;

  @UiThread
  public CircleCommentActivity_ViewBinding(CircleCommentActivity target) {
    // The one-argument form looks up views in the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleCommentActivity_ViewBinding(CircleCommentActivity target, View source) {
    this.target = target;

    // Throws if message_text is missing or is not an EditText, and names the field in the message.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'contentView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleCommentActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
