/*
 * Connects a CircleView's annotated view fields to the views with matching ids and releases them
 * again. The constructor looks up each id in the source view, checks its type and assigns the
 * field. unbind sets every field and the stored target to null. A binding can be unbound only
 * once: a second unbind throws IllegalStateException.
 */
package com.elbedor.manage.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.laevatein.internal.thirdparty.linearlistview.LinearListView;

public class CircleView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private CircleView target;

  @UiThread
  public CircleView_ViewBinding(CircleView target) {
    // Searches the target itself for the views, the same as calling the two-argument form with the
    // target twice.
    this(target, target);
  }

  @UiThread
  public CircleView_ViewBinding(CircleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or has another type, so each id must exist in the source as the listed class.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'photoView'", ImageView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userNameView'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'levelView'", ImageView.class);
    target.communityNameView = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'communityNameView'", TextView.class);
    target.createdAtView = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'createdAtView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentView'", TextView.class);
    target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'photoContainer'", PhotoContainer.class);
    target.praiseLayout = Utils.findRequiredViewAsType(source, R.id.praise_layout, "field 'praiseLayout'", LinearLayout.class);
    target.praiseList = Utils.findRequiredViewAsType(source, R.id.praise_list, "field 'praiseList'", RecyclerView.class);
    target.praiseCount = Utils.findRequiredViewAsType(source, R.id.praise_count, "field 'praiseCount'", TextView.class);
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubble_view, "field 'bubbleView'", BubbleView.class);
    target.praiseActionView = Utils.findRequiredViewAsType(source, R.id.praise_action, "field 'praiseActionView'", LinearLayout.class);
    target.praiseIcon = Utils.findRequiredViewAsType(source, R.id.praise_icon, "field 'praiseIcon'", ImageView.class);
    target.commentActionView = Utils.findRequiredViewAsType(source, R.id.comment_action, "field 'commentActionView'", LinearLayout.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", LinearLayout.class);
    // The comment list is a LinearListView, unlike praise_list, which is a RecyclerView.
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", LinearListView.class);
    target.commentMore = Utils.findRequiredViewAsType(source, R.id.comment_more, "field 'commentMore'", TextView.class);
    target.commentCountLayout = Utils.findRequiredViewAsType(source, R.id.comment_count_layout, "field 'commentCountLayout'", LinearLayout.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    target.backgroundLine = Utils.findRequiredViewAsType(source, R.id.background_line, "field 'backgroundLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches every later call.
    this.target = null;

    // After this, CircleView methods that use these fields, such as bind, throw
    // NullPointerException until the views are bound again.
    target.photoView = null;
    target.userNameView = null;
    target.levelView = null;
    target.communityNameView = null;
    target.createdAtView = null;
    target.contentView = null;
    target.photoContainer = null;
    target.praiseLayout = null;
    target.praiseList = null;
    target.praiseCount = null;
    target.bubbleView = null;
    target.praiseActionView = null;
    target.praiseIcon = null;
    target.commentActionView = null;
    target.commentLayout = null;
    target.commentList = null;
    target.commentMore = null;
    target.commentCountLayout = null;
    target.commentCount = null;
    target.backgroundLine = null;
  }
}
