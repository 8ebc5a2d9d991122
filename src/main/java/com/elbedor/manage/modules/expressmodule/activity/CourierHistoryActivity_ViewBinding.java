/*
 * Finds the history screen's refresh layout, list, phone input and search button by id and stores
 * them in the activity's fields; unbind clears all four. The one-argument constructor uses the
 * window's decor view, so the content view must already be set.
 */
package com.elbedor.manage.modules.expressmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of CourierHistoryActivity's views (written by hand: no annotation processor runs).
 */
public class CourierHistoryActivity_ViewBinding implements Unbinder {
  private CourierHistoryActivity target;

  @UiThread
  public CourierHistoryActivity_ViewBinding(CourierHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourierHistoryActivity_ViewBinding(CourierHistoryActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The id must name an EditText or a subclass; a mismatch makes the constructor throw.
    target.mTvCourierPhone = Utils.findRequiredViewAsType(source, R.id.tv_courier_phone, "field 'mTvCourierPhone'", EditText.class);
    target.mBtnCourierSearch = Utils.findRequiredViewAsType(source, R.id.btn_courier_search, "field 'mBtnCourierSearch'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourierHistoryActivity target = this.target;
    // A binding can be unbound once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity must not touch these fields, as they are null.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvCourierPhone = null;
    target.mBtnCourierSearch = null;
  }
}
