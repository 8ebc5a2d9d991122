/*
 * Binds the activity's view fields to views found by ID, and clears them again on unbind. The
 * constructor sets each field from a root view, which defaults to the window's decor view. unbind
 * nulls the stored target and every bound field, so it can succeed only once per binding.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class HouseInspectionMainActivity_ViewBinding implements Unbinder {
  private HouseInspectionMainActivity target;

  @UiThread
  public HouseInspectionMainActivity_ViewBinding(HouseInspectionMainActivity target) {
    // Searching the decor view only works after the activity has set its content view; before
    // that, each required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseInspectionMainActivity_ViewBinding(HouseInspectionMainActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing ID or a view of another type throws; the quoted field
    // name is used only in that error message.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageButton.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mWelcomeMsgText = Utils.findRequiredViewAsType(source, R.id.welcome_msg_text, "field 'mWelcomeMsgText'", TextView.class);
    target.mHouseInspectionAddBtn = Utils.findRequiredViewAsType(source, R.id.house_inspection_add_btn, "field 'mHouseInspectionAddBtn'", ImageButton.class);
    target.mHouseInspectionHistoryBtn = Utils.findRequiredViewAsType(source, R.id.house_inspection_history_btn, "field 'mHouseInspectionHistoryBtn'", ImageButton.class);
    target.mHouseInspectionQueryBtn = Utils.findRequiredViewAsType(source, R.id.house_inspection_query_btn, "field 'mHouseInspectionQueryBtn'", ImageButton.class);
    target.mHouseInspectionApprovedBtn = Utils.findRequiredViewAsType(source, R.id.house_inspection_approved_btn, "field 'mHouseInspectionApprovedBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInspectionMainActivity target = this.target;
    // A second unbind reaches this with the target already cleared by the first call, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTitleText = null;
    target.mWelcomeMsgText = null;
    target.mHouseInspectionAddBtn = null;
    target.mHouseInspectionHistoryBtn = null;
    target.mHouseInspectionQueryBtn = null;
    target.mHouseInspectionApprovedBtn = null;
  }
}
