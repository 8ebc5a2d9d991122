/*
 * Finds the unit list view in the activity's layout, assigns it to the activity's field, and
 * clears that field again on unbind.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class GroupHouseInspectionUnitSelectorActivity_ViewBinding implements Unbinder {
  private GroupHouseInspectionUnitSelectorActivity target;

  @UiThread public GroupHouseInspectionUnitSelectorActivity_ViewBinding(
      GroupHouseInspectionUnitSelectorActivity target) {
    // With only the activity given, the lookup starts at its window's decor view, so the layout
    // must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public GroupHouseInspectionUnitSelectorActivity_ViewBinding(
      GroupHouseInspectionUnitSelectorActivity target, View source) {
    this.target = target;

    // A missing view, or one of a different type, fails here with the field name in the message.
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.unit_recycler_view, "field 'mRecyclerView'",
            RecyclerView.class);
  }

  @Override @CallSuper public void unbind() {
    GroupHouseInspectionUnitSelectorActivity target = this.target;
    // A second unbind is refused, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
