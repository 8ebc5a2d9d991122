/*
 * Binds RightFragment's image, number input, submit button, result list and a TextView on the
 * action_bar id from the fragment's root view, and releases all five in unbind.
 */
package com.elbedor.manage.modules.expressmodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of RightFragment's views (written by hand: no annotation processor runs).
 */
public class RightFragment_ViewBinding implements Unbinder {
  private RightFragment target;

  @UiThread
  public RightFragment_ViewBinding(RightFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under source or the view has another type, so the
    // layout must hold all five.
    target.ivExpressNo = Utils.findRequiredViewAsType(source, R.id.iv_courier_num, "field 'ivExpressNo'", ImageView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_courier_phone, "field 'mNum'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The view with the action_bar id must be a TextView here, or the type check fails.
    target.mAction = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws.
    this.target = null;

    target.ivExpressNo = null;
    target.mNum = null;
    target.btnSubmit = null;
    target.mRecyclerView = null;
    // The fragment must not use these fields after unbind, since they are null.
    target.mAction = null;
  }
}
