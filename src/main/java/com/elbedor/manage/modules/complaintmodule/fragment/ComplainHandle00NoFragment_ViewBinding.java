/*
 * Binds the edit box, character counter and button of ComplainHandle00NoFragment from its inflated
 * view, and nulls those fields in unbind. The caller must pass the fragment's root view, since no
 * constructor here finds one on its own.
 */
package com.elbedor.manage.modules.complaintmodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of ComplainHandle00NoFragment's views (written by hand: no annotation processor runs).
 */
public class ComplainHandle00NoFragment_ViewBinding implements Unbinder {
  private ComplainHandle00NoFragment target;

  @UiThread
  public ComplainHandle00NoFragment_ViewBinding(ComplainHandle00NoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view found is not of the given
    // class.
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainHandle00NoFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mCount = null;
    target.mBtn = null;
  }
}
