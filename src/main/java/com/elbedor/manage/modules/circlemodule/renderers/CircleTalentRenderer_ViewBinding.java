/*
 * Looks up CircleTalentRenderer's avatar image and nickname text by id in a row, assigns them to
 * its package-private fields, and clears them on unbind.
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

public class CircleTalentRenderer_ViewBinding implements Unbinder {
  private CircleTalentRenderer target;

  @UiThread
  public CircleTalentRenderer_ViewBinding(CircleTalentRenderer target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the layout or the view has another type.
    target.headphotoView = Utils.findRequiredViewAsType(source, R.id.headphoto_view, "field 'headphotoView'", ImageView.class);
    target.nicknameText = Utils.findRequiredViewAsType(source, R.id.nickname_text, "field 'nicknameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleTalentRenderer target = this.target;
    // A second unbind fails here; the target reference is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headphotoView = null;
    target.nicknameText = null;
  }
}
