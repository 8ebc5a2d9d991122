/*
 * Assigns GroupHouseInspectionPendingActivity's list and refresh layout from the given root in one
 * pass and clears both on unbind. A missing or mistyped view stops binding with an exception, so
 * the activity never holds half a set of views.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of GroupHouseInspectionPendingActivity's views (written by hand: no annotation processor runs).
 */
public class GroupHouseInspectionPendingActivity_ViewBinding implements Unbinder {
  private GroupHouseInspectionPendingActivity target;

  @UiThread
  public GroupHouseInspectionPendingActivity_ViewBinding(GroupHouseInspectionPendingActivity target) {
    // Uses the decor view as root; setContentView has to come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHouseInspectionPendingActivity_ViewBinding(GroupHouseInspectionPendingActivity target, View source) {
    this.target = target;

    // Both fields rely on the layout ids ultimate_recycler_view and refresh_layout; renaming
    // either id in the layout breaks this lookup at run time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHouseInspectionPendingActivity target = this.target;
    // Clearing the target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    // After this the activity holds no references to the bound views.
    target.mRefreshLayout = null;
  }
}
