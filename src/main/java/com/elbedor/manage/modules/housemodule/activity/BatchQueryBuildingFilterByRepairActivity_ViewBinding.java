/*
 * Looks up the recycler view and the select-all and confirm buttons by id and stores them in the
 * repair picker's @BindView fields; unbind sets those fields back to null. ButterKnife.bind(this)
 * in the activity's onCreate leads to this binding.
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

public class BatchQueryBuildingFilterByRepairActivity_ViewBinding implements Unbinder {
  private BatchQueryBuildingFilterByRepairActivity target;

  @UiThread
  public BatchQueryBuildingFilterByRepairActivity_ViewBinding(BatchQueryBuildingFilterByRepairActivity target) {
    // Uses the window's decor view as the search root, so it only works after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchQueryBuildingFilterByRepairActivity_ViewBinding(BatchQueryBuildingFilterByRepairActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested type, naming the field in the
    // message.
    target.mBuildingRecyclerView = Utils.findRequiredViewAsType(source, R.id.building_recycler_view, "field 'mBuildingRecyclerView'", RecyclerView.class);
    target.mSelectedBtn = Utils.findRequiredViewAsType(source, R.id.selected_btn, "field 'mSelectedBtn'", Button.class);
    target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'mSureBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchQueryBuildingFilterByRepairActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuildingRecyclerView = null;
    target.mSelectedBtn = null;
    target.mSureBtn = null;
  }
}
