/*
 * Assigns ProprietorHouseInspectionApprovedActivity's search field, search button and result list
 * from the given root, and clears all three on unbind, which may run once.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of ProprietorHouseInspectionApprovedActivity's views (written by hand: no annotation processor runs).
 */
public class ProprietorHouseInspectionApprovedActivity_ViewBinding implements Unbinder {
  private ProprietorHouseInspectionApprovedActivity target;

  @UiThread
  public ProprietorHouseInspectionApprovedActivity_ViewBinding(ProprietorHouseInspectionApprovedActivity target) {
    // Looks in the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProprietorHouseInspectionApprovedActivity_ViewBinding(ProprietorHouseInspectionApprovedActivity target, View source) {
    this.target = target;

    // The fields are assigned in this order; a failing lookup throws with its field name and
    // leaves the earlier fields set.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", Button.class);
    // recycler_view must be a RecyclerView, or the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProprietorHouseInspectionApprovedActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mSearchBtn = null;
    // All three references are cleared so the activity no longer holds the views.
    target.mRecyclerView = null;
  }
}
