/*
 * Assigns three views of a topic row, the picture, title and join count, from source into the
 * target renderer's fields, and clears them on unbind. A missing id, or a view of another class,
 * throws during construction.
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of CircleTopicRenderer's views (written by hand: no annotation processor runs).
 */
public class CircleTopicRenderer_ViewBinding implements Unbinder {
  private CircleTopicRenderer target;

  @UiThread
  public CircleTopicRenderer_ViewBinding(CircleTopicRenderer target, View source) {
    this.target = target;

    target.bgphotoView = Utils.findRequiredViewAsType(source, R.id.bgphoto_view, "field 'bgphotoView'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.joinnumText = Utils.findRequiredViewAsType(source, R.id.joinnum_text, "field 'joinnumText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTopicRenderer target = this.target;
    // target is nulled before the fields are cleared, so this check makes a second unbind throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgphotoView = null;
    target.titleText = null;
    target.joinnumText = null;
  }
}
