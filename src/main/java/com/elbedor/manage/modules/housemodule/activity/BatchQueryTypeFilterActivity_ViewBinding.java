/*
 * Assigns BatchQueryTypeFilterActivity's list and confirm button from the given root, and clears
 * both on unbind; the binding may be unbound only once.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of BatchQueryTypeFilterActivity's views (written by hand: no annotation processor runs).
 */
public class BatchQueryTypeFilterActivity_ViewBinding implements Unbinder {
  private BatchQueryTypeFilterActivity target;

  @UiThread
  public BatchQueryTypeFilterActivity_ViewBinding(BatchQueryTypeFilterActivity target) {
    // Uses the decor view as root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchQueryTypeFilterActivity_ViewBinding(BatchQueryTypeFilterActivity target, View source) {
    this.target = target;

    // A missing recycler_view or sure_btn, or a view of another type, makes the lookup throw with
    // the field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'mSureBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchQueryTypeFilterActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    // Both fields are cleared so the activity no longer refers to the views.
    target.mSureBtn = null;
  }
}
