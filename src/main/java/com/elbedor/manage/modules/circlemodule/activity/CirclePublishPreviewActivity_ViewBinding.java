/*
 * Copies the photo container, message box and next button of CirclePublishPreviewActivity into its
 * fields from the source view, and clears them again on unbind. No click listeners are attached
 * here, because the button's tap is wired in the activity itself.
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
import com.elbedor.manage.ui.widgets.PhotoContainer;

public class CirclePublishPreviewActivity_ViewBinding implements Unbinder {
  private CirclePublishPreviewActivity target;

  @UiThread
  public CirclePublishPreviewActivity_ViewBinding(CirclePublishPreviewActivity target) {
    // With no source view given, it searches the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirclePublishPreviewActivity_ViewBinding(CirclePublishPreviewActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, at bind time.
    target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'photoContainer'", PhotoContainer.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", EditText.class);
    target.nextAction = Utils.findRequiredViewAsType(source, R.id.action_next, "field 'nextAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePublishPreviewActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoContainer = null;
    target.messageText = null;
    target.nextAction = null;
  }
}
