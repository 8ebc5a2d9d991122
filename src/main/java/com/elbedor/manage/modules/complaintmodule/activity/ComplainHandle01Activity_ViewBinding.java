/*
 * Finds the TabLayout with id tab, assigns it to the activity's mTab, and sets it back to null on
 * unbind. The one-argument constructor searches the activity's whole window, so it must run after
 * the content view is set; otherwise the required lookup throws.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of ComplainHandle01Activity's views (written by hand: no annotation processor runs).
 */
public class ComplainHandle01Activity_ViewBinding implements Unbinder {
  private ComplainHandle01Activity target;

  @UiThread
  public ComplainHandle01Activity_ViewBinding(ComplainHandle01Activity target) {
    // The decor view is the window's root, so views added with setContentView are reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainHandle01Activity_ViewBinding(ComplainHandle01Activity target, View source) {
    this.target = target;

    // A missing view, or a view that is not a TabLayout, throws here, with the field name in the
    // message.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainHandle01Activity target = this.target;
    // target was nulled by the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
  }
}
