/*
 * Assigns DispatchingActivity's recycler view from the given root and clears it on unbind; the
 * binding keeps its target until unbind, which may be called only once.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of DispatchingActivity's views (written by hand: no annotation processor runs).
 */
public class DispatchingActivity_ViewBinding implements Unbinder {
  private DispatchingActivity target;

  @UiThread
  public DispatchingActivity_ViewBinding(DispatchingActivity target) {
    // Searches the window's decor view, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchingActivity_ViewBinding(DispatchingActivity target, View source) {
    this.target = target;

    // Throws, naming mRecyclerView, when recycler_view is absent or not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchingActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
