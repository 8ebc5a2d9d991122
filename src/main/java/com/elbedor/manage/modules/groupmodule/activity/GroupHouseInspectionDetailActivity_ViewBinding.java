/*
 * Binds the views of GroupHouseInspectionDetailActivity's layout to that activity's fields with
 * ButterKnife, and clears them again. The constructor looks up each view by id under a root view
 * and casts it to the field's type. unbind sets the same thirteen fields back to null so the
 * activity stops holding its views. Each instance serves one target, and unbind may run only once
 * per instance.
 */
package com.elbedor.manage.modules.groupmodule.activity;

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

public class GroupHouseInspectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private GroupHouseInspectionDetailActivity target;

  @UiThread
  public GroupHouseInspectionDetailActivity_ViewBinding(GroupHouseInspectionDetailActivity target) {
    // Searches from the window's decor view, so every id bound below must exist somewhere in the
    // activity's content view, and setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHouseInspectionDetailActivity_ViewBinding(GroupHouseInspectionDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name only goes into that error message.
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
    GroupHouseInspectionDetailActivity target = this.target;
    // A second unbind fails here rather than silently nulling fields that may belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the instance is marked as spent even if a later
    // line fails.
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
