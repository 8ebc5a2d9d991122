/*
 * Binds ExploreFragment's five views from the given root view and clears them in unbind. Unlike
 * the activity bindings, it has only the two-argument constructor, because a fragment has no
 * window of its own to search; the caller passes the fragment's inflated view.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.TitleIndicator;

/**
 * ButterKnife binding of ExploreFragment's views (written by hand: no annotation processor runs).
 */
public class ExploreFragment_ViewBinding implements Unbinder {
  private ExploreFragment target;

  @UiThread
  public ExploreFragment_ViewBinding(ExploreFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of another type, so all five views
    // must be in the layout.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.topicIndicator = Utils.findRequiredViewAsType(source, R.id.topic_indicator, "field 'topicIndicator'", TitleIndicator.class);
    target.topicList = Utils.findRequiredViewAsType(source, R.id.topic_list, "field 'topicList'", RecyclerView.class);
    target.talentList = Utils.findRequiredViewAsType(source, R.id.talent_list, "field 'talentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target reference is dropped before the fields are cleared, so the fragment holds none of
    // these views once unbound.
    target.appBarLayout = null;
    target.refreshLayout = null;
    target.topicIndicator = null;
    target.topicList = null;
    target.talentList = null;
  }
}
