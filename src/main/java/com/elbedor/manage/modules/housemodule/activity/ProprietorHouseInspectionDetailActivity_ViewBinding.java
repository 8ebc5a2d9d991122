/*
 * Binds the activity's view fields and later clears them, for ButterKnife. The one-argument
 * constructor uses the window's decor view as the lookup root and delegates to the two-argument
 * one, which resolves each id to its field; unbind nulls the same thirteen fields and can run only
 * once.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.NoScrollGridView;

public class ProprietorHouseInspectionDetailActivity_ViewBinding implements Unbinder {
  private ProprietorHouseInspectionDetailActivity target;

  @UiThread
  public ProprietorHouseInspectionDetailActivity_ViewBinding(
      ProprietorHouseInspectionDetailActivity target) {
    // Using the decor view as the root means any id in the content set by setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProprietorHouseInspectionDetailActivity_ViewBinding(
      ProprietorHouseInspectionDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the expected class,
    // and the quoted field name goes into that error message.
    target.mTvHousename = Utils.findRequiredViewAsType(source, R.id.tv_housename, "field 'mTvHousename'", TextView.class);
    target.mStatusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'mStatusName'", TextView.class);
    target.mStatusLt = Utils.findRequiredViewAsType(source, R.id.status_lt, "field 'mStatusLt'", RelativeLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mGvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'mGvPhotos'", NoScrollGridView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFollowLt = Utils.findRequiredViewAsType(source, R.id.follow_lt, "field 'mFollowLt'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", RelativeLayout.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
    target.mPersonNameTv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'mPersonNameTv'", TextView.class);
    target.mPhoneIv = Utils.findRequiredViewAsType(source, R.id.phone_iv, "field 'mPhoneIv'", ImageView.class);
    target.mActionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'mActionBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProprietorHouseInspectionDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity once
    // unbind has finished.
    this.target = null;

    target.mTvHousename = null;
    target.mStatusName = null;
    target.mStatusLt = null;
    target.mTvContent = null;
    target.mGvPhotos = null;
    target.mTag = null;
    target.mTvTime = null;
    target.mFollowLt = null;
    target.mBottomLayout = null;
    target.mAvatarIv = null;
    target.mPersonNameTv = null;
    target.mPhoneIv = null;
    target.mActionBtn = null;
  }
}
