/*
 * Looks up the photo container, message field and next button under a root view, assigns them to a
 * CirclePublishPreviewHasTagActivity's fields, and clears them again in unbind. Every lookup is
 * required, so a layout missing any of the ids fails during construction. No click listener is set
 * here, because the activity wires its own button.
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

public class CirclePublishPreviewHasTagActivity_ViewBinding implements Unbinder {
  private CirclePublishPreviewHasTagActivity target;

  @UiThread
  public CirclePublishPreviewHasTagActivity_ViewBinding(
      CirclePublishPreviewHasTagActivity target) {
    // When only an activity is given, the window's decor view is the root that the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CirclePublishPreviewHasTagActivity_ViewBinding(
      CirclePublishPreviewHasTagActivity target, View source) {
    this.target = target;

    target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'photoContainer'", PhotoContainer.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", EditText.class);
    target.nextAction = Utils.findRequiredViewAsType(source, R.id.action_next, "field 'nextAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CirclePublishPreviewHasTagActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoContainer = null;
    target.messageText = null;
    target.nextAction = null;
  }
}
