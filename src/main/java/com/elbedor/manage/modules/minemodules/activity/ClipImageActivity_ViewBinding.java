/*
 * Binds ClipImageActivity's clip layout from its view tree and clears it again on unbind.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.xitaiinfo.library.component.widgets.clip.ClipImageLayout;

public class ClipImageActivity_ViewBinding implements Unbinder {
  private ClipImageActivity target;

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target) {
    // Uses the activity's decor view as the root to search for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipImageActivity_ViewBinding(ClipImageActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks the view or it has another type, so a layout change fails at bind
    // time.
    target.clipImageLayout = Utils.findRequiredViewAsType(source, R.id.clip_image_layout, "field 'clipImageLayout'", ClipImageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipImageActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clipImageLayout = null;
  }
}
