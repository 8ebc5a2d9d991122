package com.elbedor.manage.modules.messagemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of MessageBoxActivity's views (written by hand: no annotation processor runs).
 */
public class MessageBoxActivity_ViewBinding implements Unbinder {
  private MessageBoxActivity target;

  @UiThread
  public MessageBoxActivity_ViewBinding(MessageBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageBoxActivity_ViewBinding(MessageBoxActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
