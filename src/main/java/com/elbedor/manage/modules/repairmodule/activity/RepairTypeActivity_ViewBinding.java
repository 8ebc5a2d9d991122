/*
 * Looks up the data_list RecyclerView into RepairTypeActivity.mRecyclerView and drops that
 * reference on unbind; without an explicit root view it searches the window's decor view.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class RepairTypeActivity_ViewBinding implements Unbinder {
  private RepairTypeActivity target;

  @UiThread
  public RepairTypeActivity_ViewBinding(RepairTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairTypeActivity_ViewBinding(RepairTypeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairTypeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
