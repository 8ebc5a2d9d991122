/*
 * Binds PassWorkFragment's phone input, submit button and result list from the fragment's root
 * view and clears them in unbind.
 */
package com.elbedor.manage.modules.expressmodule.fragment;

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
 * ButterKnife binding of PassWorkFragment's views (written by hand: no annotation processor runs).
 */
public class PassWorkFragment_ViewBinding implements Unbinder {
  private PassWorkFragment target;

  @UiThread
  public PassWorkFragment_ViewBinding(PassWorkFragment target, View source) {
    // There is no decor-view constructor for fragments; the caller supplies the inflated root.
    this.target = target;

    // etPhone uses the tv_courier_phone id, the same id the history and RightFragment bindings use
    // for their inputs; it must be an EditText in this layout.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_courier_phone, "field 'etPhone'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    target.etPhone = null;
    target.btnSubmit = null;
    target.mRecyclerView = null;
  }
}
