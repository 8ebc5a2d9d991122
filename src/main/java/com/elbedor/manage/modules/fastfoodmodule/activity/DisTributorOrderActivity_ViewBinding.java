/*
 * Binds the list activity's RecyclerView and SwipeRefreshLayout fields to views found by id under
 * a source view, which defaults to the window's decor view. Unbind clears both fields and the
 * target reference; it may run only once, and a second call throws.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class DisTributorOrderActivity_ViewBinding implements Unbinder {
  private DisTributorOrderActivity target;

  @UiThread
  public DisTributorOrderActivity_ViewBinding(DisTributorOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisTributorOrderActivity_ViewBinding(DisTributorOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // class, so the layout must contain both views with these classes.
    target.recy_order_status = Utils.findRequiredViewAsType(source, R.id.id_disorder_status, "field 'recy_order_status'", RecyclerView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisTributorOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_order_status = null;
    target.swipe_layout = null;
  }
}
