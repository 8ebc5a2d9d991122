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

/**
 * ButterKnife binding of RepairHandle00Activity's views (written by hand: no annotation processor runs).
 */
public class RepairHandle00Activity_ViewBinding implements Unbinder {
  private RepairHandle00Activity target;

  @UiThread
  public RepairHandle00Activity_ViewBinding(RepairHandle00Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairHandle00Activity_ViewBinding(RepairHandle00Activity target, View source) {
    this.target = target;

    target.mMan = Utils.findRequiredViewAsType(source, R.id.man, "field 'mMan'", TextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairHandle00Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMan = null;
    target.mEdit = null;
    target.mCount = null;
    target.mBtn = null;
  }
}
