/*
 * Binds RepairPayFragment's price entry, payment radio group, text entry, counter, photo grid and
 * button by id under the given root, and nulls the six fields on unbind. Construction stops at the
 * first id that is missing or of another type, so a layout edit shows up as an exception naming
 * that field. The binding lasts for one view lifetime; a second unbind throws.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.NoScrollGridView;

/**
 * ButterKnife binding of RepairPayFragment's views (written by hand: no annotation processor runs).
 */
public class RepairPayFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, then set to null.
   */
  private RepairPayFragment target;

  @UiThread
  public RepairPayFragment_ViewBinding(RepairPayFragment target, View source) {
    this.target = target;

    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", EditText.class);
    // The id is payment_rg while the field is paymentGroup; the quoted name in the error message
    // is the field's name.
    target.paymentGroup = Utils.findRequiredViewAsType(source, R.id.payment_rg, "field 'paymentGroup'", RadioGroup.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mPhotoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'mPhotoContainer'", NoScrollGridView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.paymentGroup = null;
    target.mEdit = null;
    target.mCount = null;
    target.mPhotoContainer = null;
    target.mBtn = null;
  }
}
