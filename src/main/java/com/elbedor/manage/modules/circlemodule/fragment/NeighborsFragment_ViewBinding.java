/*
 * Looks up the five NeighborsFragment views by id in the given root view and assigns them to the
 * fragment's fields, and unbind sets those fields back to null. The binding holds the fragment
 * reference only until unbind, which can run only once.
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
import com.elbedor.manage.ui.widgets.laevatein.internal.thirdparty.linearlistview.LinearListView;

public class NeighborsFragment_ViewBinding implements Unbinder {
  private NeighborsFragment target;

  @UiThread
  public NeighborsFragment_ViewBinding(NeighborsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so a mismatch between layout and fields shows up at bind time.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.eventIndicator = Utils.findRequiredViewAsType(source, R.id.event_indicator, "field 'eventIndicator'", TitleIndicator.class);
    target.eventListView = Utils.findRequiredViewAsType(source, R.id.event_list_view, "field 'eventListView'", LinearListView.class);
    target.circleListView = Utils.findRequiredViewAsType(source, R.id.circle_list_view, "field 'circleListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborsFragment target = this.target;
    // A second unbind throws, because the first one set target to null. The reference is cleared
    // before the fields, so the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.refreshLayout = null;
    target.eventIndicator = null;
    target.eventListView = null;
    target.circleListView = null;
  }
}
