/*
 * Binds ViewPagerActivity's content text, counter, pager and progress bar, and clears them on
 * unbind. The one-argument constructor binds against the whole window, the two-argument one
 * against any root view. Both store the views straight into the activity's fields, and a second
 * unbind throws.
 */
package com.elbedor.manage.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.MultipleTouchViewPager;

/**
 * ButterKnife binding of ViewPagerActivity's views (written by hand: no annotation processor runs).
 */
public class ViewPagerActivity_ViewBinding implements Unbinder {
  private ViewPagerActivity target;

  @UiThread
  public ViewPagerActivity_ViewBinding(ViewPagerActivity target) {
    // The window's decor view is the activity's top view, so every id in its layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPagerActivity_ViewBinding(ViewPagerActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.mCountText = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCountText'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", MultipleTouchViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target is what makes the next unbind throw.
    this.target = null;

    target.content = null;
    target.mCountText = null;
    target.pager = null;
    target.progressBar = null;
  }
}
