/*
 * Connects CircleCommentRenderer's four view fields to the views with matching ids in a row, and
 * clears them again on unbind. ButterKnife.bind in the renderer's setUpView creates it. The fields
 * are package-private, so this class in the same package can assign them directly.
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

public class CircleCommentRenderer_ViewBinding implements Unbinder {
  private CircleCommentRenderer target;

  @UiThread
  public CircleCommentRenderer_ViewBinding(CircleCommentRenderer target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout mismatch fails at bind time rather than as a later null.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleCommentRenderer target = this.target;
    // Unbinding twice fails here; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.timeView = null;
    target.contentView = null;
  }
}
