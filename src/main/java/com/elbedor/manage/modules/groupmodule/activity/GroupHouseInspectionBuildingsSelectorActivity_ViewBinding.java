/*
 * Looks up three views in the buildings selector activity's layout by resource id and assigns them
 * to the activity's fields. unbind clears those same fields so the activity stops holding the
 * views.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class GroupHouseInspectionBuildingsSelectorActivity_ViewBinding implements Unbinder {
  private GroupHouseInspectionBuildingsSelectorActivity target;

  @UiThread
  public GroupHouseInspectionBuildingsSelectorActivity_ViewBinding(
      GroupHouseInspectionBuildingsSelectorActivity target) {
    // With no root view given, the window's decor view is the root, so the lookups search the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHouseInspectionBuildingsSelectorActivity_ViewBinding(
      GroupHouseInspectionBuildingsSelectorActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is not of the requested class, so
    // a mismatched layout fails here rather than at first use.
    target.mBuildingRecyclerView = Utils.findRequiredViewAsType(source, R.id.building_recycler_view, "field 'mBuildingRecyclerView'", RecyclerView.class);
    target.mSelectedBtn = Utils.findRequiredViewAsType(source, R.id.selected_btn, "field 'mSelectedBtn'", Button.class);
    target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'mSureBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHouseInspectionBuildingsSelectorActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuildingRecyclerView = null;
    target.mSelectedBtn = null;
    target.mSureBtn = null;
  }
}
