/*
 * Looks up the recycler view and the two buttons by id and stores them in the activity's @BindView
 * fields, then sets those fields back to null in unbind. ButterKnife.bind(this) in the activity's
 * onCreate leads to this binding.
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

public class BatchQueryBuildingFilterActivity_ViewBinding implements Unbinder {
  private BatchQueryBuildingFilterActivity target;

  @UiThread
  public BatchQueryBuildingFilterActivity_ViewBinding(BatchQueryBuildingFilterActivity target) {
    // Searches from the window's decor view, so the activity's setContentView must already have
    // run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchQueryBuildingFilterActivity_ViewBinding(BatchQueryBuildingFilterActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mBuildingRecyclerView = Utils.findRequiredViewAsType(source, R.id.building_recycler_view, "field 'mBuildingRecyclerView'", RecyclerView.class);
    target.mSelectedBtn = Utils.findRequiredViewAsType(source, R.id.selected_btn, "field 'mSelectedBtn'", Button.class);
    target.mSureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'mSureBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchQueryBuildingFilterActivity target = this.target;
    // unbind works once; target is cleared right after, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuildingRecyclerView = null;
    target.mSelectedBtn = null;
    target.mSureBtn = null;
  }
}
