/*
 * Assigns the TabLayout found under id tab to the activity's mTab, and clears it on unbind.
 * Binding through the one-argument constructor searches from the decor view, which only holds the
 * layout once the content view has been set.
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
 * ButterKnife binding of ComplainHandle03Activity's views (written by hand: no annotation processor runs).
 */
public class ComplainHandle03Activity_ViewBinding implements Unbinder {
  private ComplainHandle03Activity target;

  @UiThread
  public ComplainHandle03Activity_ViewBinding(ComplainHandle03Activity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainHandle03Activity_ViewBinding(ComplainHandle03Activity target, View source) {
    this.target = target;

    // Throws during construction if the layout has no tab view or it is not a TabLayout.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainHandle03Activity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
  }
}
