/*
 * Looks up the list activity's RecyclerView and SwipeRefreshLayout by id and stores them in its
 * fields, then sets both fields back to null in unbind. The one-argument constructor searches from
 * the window's decor view, and unbind can run once per binding.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of ComplainListActivity's views (written by hand: no annotation processor runs).
 */
public class ComplainListActivity_ViewBinding implements Unbinder {
  private ComplainListActivity target;

  @UiThread
  public ComplainListActivity_ViewBinding(ComplainListActivity target) {
    // The decor view holds the content view, so setContentView must have run before this, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainListActivity_ViewBinding(ComplainListActivity target, View source) {
    this.target = target;

    target.dataListView = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'dataListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataListView = null;
    target.mRefreshLayout = null;
  }
}
