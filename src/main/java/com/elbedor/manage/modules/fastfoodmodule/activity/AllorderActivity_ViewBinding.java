/*
 * Finds the activity's four views by id under a root view, checks each one's type, and stores it
 * in the matching field. unbind nulls those fields so the views can be released, and it allows
 * only one unbind per binding.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class AllorderActivity_ViewBinding implements Unbinder {
  private AllorderActivity target;

  @UiThread
  public AllorderActivity_ViewBinding(AllorderActivity target) {
    // With no explicit root, the activity's decor view is searched, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllorderActivity_ViewBinding(AllorderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name labels that error.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.id_allorder_back, "field 'img_back'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.id_search_order_all, "field 'et_search'", EditText.class);
    target.recy_order_status = Utils.findRequiredViewAsType(source, R.id.id_order_status, "field 'recy_order_status'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_swap_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllorderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of writing to a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.et_search = null;
    target.recy_order_status = null;
    target.swipeRefreshLayout = null;
  }
}
