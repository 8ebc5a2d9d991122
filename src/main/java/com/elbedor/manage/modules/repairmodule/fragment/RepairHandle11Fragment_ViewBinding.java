/*
 * Stores RepairHandle11Fragment's photo grid, text entry, counter and button, found by id under
 * the given root, into its fields and nulls them in unbind. The source view must contain all four
 * ids with matching types, or construction throws part way through.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.NoScrollGridView;

/**
 * ButterKnife binding of RepairHandle11Fragment's views (written by hand: no annotation processor runs).
 */
public class RepairHandle11Fragment_ViewBinding implements Unbinder {
  /**
   * Only this reference ties the binding to its fragment; unbind drops it before clearing the
   * views.
   */
  private RepairHandle11Fragment target;

  @UiThread
  public RepairHandle11Fragment_ViewBinding(RepairHandle11Fragment target, View source) {
    this.target = target;

    target.mPhotoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'mPhotoContainer'", NoScrollGridView.class);
    // Bound as an EditText, so the layout view with id edit must be one.
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairHandle11Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoContainer = null;
    target.mEdit = null;
    target.mCount = null;
    target.mBtn = null;
  }
}
