/*
 * Assigns ProprietorHouseInspectionPendingActivity's refresh layout and list from the given root,
 * and clears both on unbind, which works only once.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of ProprietorHouseInspectionPendingActivity's views (written by hand: no annotation processor runs).
 */
public class ProprietorHouseInspectionPendingActivity_ViewBinding implements Unbinder {
  private ProprietorHouseInspectionPendingActivity target;

  @UiThread
  public ProprietorHouseInspectionPendingActivity_ViewBinding(ProprietorHouseInspectionPendingActivity target) {
    // Uses the decor view as root; setContentView must come before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProprietorHouseInspectionPendingActivity_ViewBinding(ProprietorHouseInspectionPendingActivity target, View source) {
    this.target = target;

    // A missing refresh_layout or ultimate_recycler_view, or a view of the wrong type, throws with
    // the field name.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProprietorHouseInspectionPendingActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    // Both fields are cleared so the activity keeps no reference to the views.
    target.mRecyclerView = null;
  }
}
