/*
 * Binds SelectPicPopupWindow's three buttons: the constructor finds each one by id in the inflated
 * view and stores it in the popup's package-private field, and unbind() clears the fields again.
 */
package com.elbedor.manage.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class SelectPicPopupWindow_ViewBinding implements Unbinder {
  private SelectPicPopupWindow target;

  @UiThread
  public SelectPicPopupWindow_ViewBinding(SelectPicPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view is not a Button.
    target.fromCamera = Utils.findRequiredViewAsType(source, R.id.from_camera, "field 'fromCamera'", Button.class);
    target.fromImages = Utils.findRequiredViewAsType(source, R.id.from_images, "field 'fromImages'", Button.class);
    target.fromCancel = Utils.findRequiredViewAsType(source, R.id.from_cancel, "field 'fromCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPicPopupWindow target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromCamera = null;
    target.fromImages = null;
    target.fromCancel = null;
  }
}
