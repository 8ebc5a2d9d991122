/*
 * Looks up six views of HouseInspectionHistoryActivity by resource id, assigns them to its fields,
 * and clears them again in unbind. The one-argument constructor searches the window's decor view,
 * so the layout must already be set. The activity calls ButterKnife.bind right after
 * setContentView for this reason. Every lookup is required: a missing view, or one that is not the
 * expected type, throws here and not later on use. No listeners are attached, so unbind only nulls
 * fields.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class HouseInspectionHistoryActivity_ViewBinding implements Unbinder {
  private HouseInspectionHistoryActivity target;

  @UiThread
  public HouseInspectionHistoryActivity_ViewBinding(HouseInspectionHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseInspectionHistoryActivity_ViewBinding(HouseInspectionHistoryActivity target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_name_tv, "field 'mHouseNameTv'", TextView.class);
    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_radio, "field 'mLeftTv'", RadioButton.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_radio, "field 'mRightTv'", RadioButton.class);
    target.mTabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'mTabGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInspectionHistoryActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mHouseNameTv = null;
    target.mLeftTv = null;
    target.mRightTv = null;
    target.mTabGroup = null;
  }
}
