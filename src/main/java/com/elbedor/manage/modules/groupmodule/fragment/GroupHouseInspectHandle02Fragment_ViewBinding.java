/*
 * Assigns five views of GroupHouseInspectHandle02Fragment from the root view it is given: tab bar,
 * text field, counter, photo grid and button. unbind clears them all and can run once. Only the
 * two-argument constructor exists, so the caller has to supply the fragment's inflated view.
 */
package com.elbedor.manage.modules.groupmodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.ExpandGridView;

/**
 * ButterKnife binding of GroupHouseInspectHandle02Fragment's views (written by hand: no annotation processor runs).
 */
public class GroupHouseInspectHandle02Fragment_ViewBinding implements Unbinder {
  private GroupHouseInspectHandle02Fragment target;

  @UiThread
  public GroupHouseInspectHandle02Fragment_ViewBinding(GroupHouseInspectHandle02Fragment target, View source) {
    // The target is held until unbind so that the fields can be cleared there.
    this.target = target;

    // Each lookup throws with the field name when its id is absent or the view has another type,
    // so a layout change that drops one of these ids fails here.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    // photoContainer must be an ExpandGridView, not just any grid.
    target.mPhotoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'mPhotoContainer'", ExpandGridView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHouseInspectHandle02Fragment target = this.target;
    // Once cleared, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mEdit = null;
    target.mCount = null;
    target.mPhotoContainer = null;
    // All five references are dropped, so the fragment holds no view after its view is released.
    target.mBtn = null;
  }
}
