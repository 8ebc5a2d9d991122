/*
 * Assigns three views of GroupHouseInspectionPendingByUnClientActivity from the given root: the
 * list, its refresh layout and the confirm button. unbind nulls all three and may run only once,
 * because it drops its target.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of GroupHouseInspectionPendingByUnClientActivity's views (written by hand: no annotation processor runs).
 */
public class GroupHouseInspectionPendingByUnClientActivity_ViewBinding implements Unbinder {
  private GroupHouseInspectionPendingByUnClientActivity target;

  @UiThread
  public GroupHouseInspectionPendingByUnClientActivity_ViewBinding(GroupHouseInspectionPendingByUnClientActivity target) {
    // The window's decor view serves as root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHouseInspectionPendingByUnClientActivity_ViewBinding(GroupHouseInspectionPendingByUnClientActivity target, View source) {
    this.target = target;

    // The fields are assigned in order, so if a later lookup fails, earlier fields are already set
    // when the exception leaves the constructor.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // sure_btn must be a Button, or the lookup throws with the field name.
    target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'mSureBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHouseInspectionPendingByUnClientActivity target = this.target;
    // A binding that has already been cleared throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    // Every field set in the constructor is cleared here.
    target.mSureBtn = null;
  }
}
