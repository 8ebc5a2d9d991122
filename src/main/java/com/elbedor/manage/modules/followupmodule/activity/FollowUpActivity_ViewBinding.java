/*
 * Looks up FollowUpActivity's web view in the given root and assigns it to the activity's field,
 * then clears that field on unbind; the target is held only until unbind, which may run once.
 */
package com.elbedor.manage.modules.followupmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of FollowUpActivity's views (written by hand: no annotation processor runs).
 */
public class FollowUpActivity_ViewBinding implements Unbinder {
  private FollowUpActivity target;

  @UiThread
  public FollowUpActivity_ViewBinding(FollowUpActivity target) {
    // The window's decor view is the search root, so this has to run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpActivity_ViewBinding(FollowUpActivity target, View source) {
    this.target = target;

    // Fails with an exception naming mWebView if web_view is missing or is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
