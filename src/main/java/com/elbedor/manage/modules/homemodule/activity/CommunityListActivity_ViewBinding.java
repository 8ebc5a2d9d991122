/*
 * Looks up the activity's three views by id and stores them in its fields; unbind clears them
 * again. The description string names the field in the error raised when an id is missing or the
 * view has a different type.
 */
package com.elbedor.manage.modules.homemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.sidebar.SideBar;

public class CommunityListActivity_ViewBinding implements Unbinder {
  private CommunityListActivity target;

  @UiThread
  public CommunityListActivity_ViewBinding(CommunityListActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityListActivity_ViewBinding(CommunityListActivity target, View source) {
    this.target = target;

    target.mCommunityListView = Utils.findRequiredViewAsType(source, R.id.community_listView, "field 'mCommunityListView'", ListView.class);
    target.mCommunitySideBar = Utils.findRequiredViewAsType(source, R.id.community_sideBar, "field 'mCommunitySideBar'", SideBar.class);
    target.mDialogTv = Utils.findRequiredViewAsType(source, R.id.dialog_tv, "field 'mDialogTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommunityListView = null;
    target.mCommunitySideBar = null;
    target.mDialogTv = null;
  }
}
