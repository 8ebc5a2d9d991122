package com.elbedor.manage.modules.repairmodule.activity;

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
 * ButterKnife binding of RepairHandle10Activity's views (written by hand: no annotation processor runs).
 */
public class RepairHandle10Activity_ViewBinding implements Unbinder {
  private RepairHandle10Activity target;

  @UiThread
  public RepairHandle10Activity_ViewBinding(RepairHandle10Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairHandle10Activity_ViewBinding(RepairHandle10Activity target, View source) {
    this.target = target;

    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
    target.mPhotoContainer = Utils.findRequiredViewAsType(source, R.id.photoContainer, "field 'mPhotoContainer'", NoScrollGridView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairHandle10Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;
    target.mPhotoContainer = null;
    target.mEdit = null;
    target.mCount = null;
  }
}
