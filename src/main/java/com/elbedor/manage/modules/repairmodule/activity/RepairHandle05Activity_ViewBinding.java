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
 * ButterKnife binding of RepairHandle05Activity's views (written by hand: no annotation processor runs).
 */
public class RepairHandle05Activity_ViewBinding implements Unbinder {
  private RepairHandle05Activity target;

  @UiThread
  public RepairHandle05Activity_ViewBinding(RepairHandle05Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairHandle05Activity_ViewBinding(RepairHandle05Activity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairHandle05Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
  }
}
