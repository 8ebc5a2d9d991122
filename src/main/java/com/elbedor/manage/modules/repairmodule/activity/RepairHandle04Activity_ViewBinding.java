package com.elbedor.manage.modules.repairmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of RepairHandle04Activity's views (written by hand: no annotation processor runs).
 */
public class RepairHandle04Activity_ViewBinding implements Unbinder {
  private RepairHandle04Activity target;

  @UiThread
  public RepairHandle04Activity_ViewBinding(RepairHandle04Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairHandle04Activity_ViewBinding(RepairHandle04Activity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairHandle04Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
  }
}
