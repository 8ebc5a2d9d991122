/*
 * Binds the activity's mDataList field to the RecyclerView with id data_list and clears it again
 * on unbind; the one-argument constructor searches the window's decor view.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class RepairManListByMethodActivity_ViewBinding implements Unbinder {
  private RepairManListByMethodActivity target;

  @UiThread
  public RepairManListByMethodActivity_ViewBinding(RepairManListByMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairManListByMethodActivity_ViewBinding(RepairManListByMethodActivity target,
      View source) {
    this.target = target;

    // Throws if source holds no view with this id or that view is not a RecyclerView.
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairManListByMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mDataList = null;
  }
}
