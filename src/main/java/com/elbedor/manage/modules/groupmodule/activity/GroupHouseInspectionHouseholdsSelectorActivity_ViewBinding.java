/*
 * Binds the building-name text view and the house list RecyclerView to
 * GroupHouseInspectionHouseholdsSelectorActivity's fields with ButterKnife, and nulls them again
 * in unbind. Lookup starts from a given root view, or from the activity's decor view in the
 * one-argument constructor. A missing id or a wrong view type throws during binding. A second
 * unbind on the same instance throws IllegalStateException.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class GroupHouseInspectionHouseholdsSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value means the bindings are already gone.
   */
  private GroupHouseInspectionHouseholdsSelectorActivity target;

  @UiThread
  public GroupHouseInspectionHouseholdsSelectorActivity_ViewBinding(GroupHouseInspectionHouseholdsSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHouseInspectionHouseholdsSelectorActivity_ViewBinding(GroupHouseInspectionHouseholdsSelectorActivity target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error thrown when the view is missing or has the
    // wrong type.
    target.mBuildingNameText = Utils.findRequiredViewAsType(source, R.id.building_name_text, "field 'mBuildingNameText'", TextView.class);
    target.mUnitGridRecyclerView = Utils.findRequiredViewAsType(source, R.id.unit_grid_recycler_view, "field 'mUnitGridRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHouseInspectionHouseholdsSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuildingNameText = null;
    target.mUnitGridRecyclerView = null;
  }
}
