/*
 * Binds the activity's mTab to the TabLayout with id tab and releases it on unbind. The
 * one-argument form looks the view up from the window's decor view, so the layout must already be
 * set when it runs.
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
 * ButterKnife binding of ComplainHandle02Activity's views (written by hand: no annotation processor runs).
 */
public class ComplainHandle02Activity_ViewBinding implements Unbinder {
  private ComplainHandle02Activity target;

  @UiThread
  public ComplainHandle02Activity_ViewBinding(ComplainHandle02Activity target) {
    // Delegates with the decor view as source, which contains everything set through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainHandle02Activity_ViewBinding(ComplainHandle02Activity target, View source) {
    this.target = target;

    // The required lookup throws when the id is absent or the view has another class.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainHandle02Activity target = this.target;
    // The field is cleared before the view is released, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
  }
}
