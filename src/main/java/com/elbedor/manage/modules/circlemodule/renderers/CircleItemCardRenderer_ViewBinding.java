/*
 * Looks up five views of a card row in source and stores them in the target renderer's
 * package-visible fields, then clears those fields on unbind. Each lookup is required, so a layout
 * that lacks any of these ids fails during construction, with an exception that names the field. A
 * binding can be unbound once; a second call throws, because target is cleared first.
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.PhotoContainer;

/**
 * ButterKnife binding of CircleItemCardRenderer's views (written by hand: no annotation processor runs).
 */
public class CircleItemCardRenderer_ViewBinding implements Unbinder {
  private CircleItemCardRenderer target;

  @UiThread
  public CircleItemCardRenderer_ViewBinding(CircleItemCardRenderer target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and checks its class; the quoted field name only
    // appears in the error message.
    target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'photoContainer'", PhotoContainer.class);
    target.nicknameText = Utils.findRequiredViewAsType(source, R.id.nickname_text, "field 'nicknameText'", TextView.class);
    target.praiseText = Utils.findRequiredViewAsType(source, R.id.praise_text, "field 'praiseText'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleItemCardRenderer target = this.target;
    // target is copied to a local and then nulled before the fields are cleared, so a repeated
    // unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the renderer's references to the views once unbinding has run.
    target.photoContainer = null;
    target.nicknameText = null;
    target.praiseText = null;
    target.commentText = null;
    target.contentText = null;
  }
}
