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
 * ButterKnife binding of RepairHandle12Activity's views (written by hand: no annotation processor runs).
 */
public class RepairHandle12Activity_ViewBinding implements Unbinder {
  private RepairHandle12Activity target;

  @UiThread
  public RepairHandle12Activity_ViewBinding(RepairHandle12Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairHandle12Activity_ViewBinding(RepairHandle12Activity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairHandle12Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
  }
}
