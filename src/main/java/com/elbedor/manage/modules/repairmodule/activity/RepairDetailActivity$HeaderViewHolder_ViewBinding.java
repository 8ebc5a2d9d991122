/*
 * Binds the header views of RepairDetailActivity.HeaderViewHolder and later releases them. The
 * constructor looks up each view by id under the given root and assigns it to the matching holder
 * field. unbind nulls those same fields and drops the target. Binding therefore has to happen
 * before the holder's views are used, and unbind can succeed only once per binding.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.NoScrollGridView;
import com.elbedor.manage.ui.widgets.RecordingPlayView;

import me.next.tagview.TagCloudView;

public class RepairDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks this binding as already
   * cleared.
   */
  private RepairDetailActivity.HeaderViewHolder target;

  @UiThread
  public RepairDetailActivity$HeaderViewHolder_ViewBinding(RepairDetailActivity.HeaderViewHolder target, View source) {
    // Stored first so unbind can later reach the same holder whose fields are assigned below.
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or the view has another
    // type; the quoted field name identifies the failing field in that message.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'mTagCloudView'", TagCloudView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", ImageView.class);
    target.mTvHousename = Utils.findRequiredViewAsType(source, R.id.tv_housename, "field 'mTvHousename'", TextView.class);
    target.mStatusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'mStatusName'", TextView.class);
    target.mStatusLt = Utils.findRequiredViewAsType(source, R.id.status_lt, "field 'mStatusLt'", RelativeLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRecordingPlayView = Utils.findRequiredViewAsType(source, R.id.recording_play_view, "field 'mRecordingPlayView'", RecordingPlayView.class);
    target.mGvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'mGvPhotos'", NoScrollGridView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mCommentStatus = Utils.findRequiredViewAsType(source, R.id.comment_status, "field 'mCommentStatus'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'mCommentTime'", TextView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
    // The comment block is bound as a LinearLayout, so the layout must declare commentlt as that
    // type or binding fails here.
    target.mCommentlt = Utils.findRequiredViewAsType(source, R.id.commentlt, "field 'mCommentlt'", LinearLayout.class);
    target.mWantTime = Utils.findRequiredViewAsType(source, R.id.want_time, "field 'mWantTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity.HeaderViewHolder target = this.target;
    // A second unbind call lands here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the holder even while the
    // views are being released.
    this.target = null;

    // Nulling each view reference lets the header views be released even while the holder object
    // itself is still referenced.
    target.mPhoto = null;
    target.mName = null;
    target.mTagCloudView = null;
    target.mPhone = null;
    target.mTvHousename = null;
    target.mStatusName = null;
    target.mStatusLt = null;
    target.mTvContent = null;
    target.mRecordingPlayView = null;
    target.mGvPhotos = null;
    target.mTag = null;
    target.mTvTime = null;
    target.mCommentStatus = null;
    target.mCommentTime = null;
    target.mCommentContent = null;
    target.mCommentlt = null;
    target.mWantTime = null;
  }
}
