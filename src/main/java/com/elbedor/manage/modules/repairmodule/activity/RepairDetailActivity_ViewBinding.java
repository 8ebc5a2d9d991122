/*
 * Binds the activity's list and action-button views by id and later releases them. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set, as onCreate does. unbind nulls the three fields, and calling it a second time throws.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // The decor view is the root of the whole window, so the lookups below also find views inside
    // the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    target.mBtnLt = Utils.findRequiredViewAsType(source, R.id.btn_lt, "field 'mBtnLt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    // The target becomes null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnOk = null;
    target.mBtnLt = null;
  }
}
