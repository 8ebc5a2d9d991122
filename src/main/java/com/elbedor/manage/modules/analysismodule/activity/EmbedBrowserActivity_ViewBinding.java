/*
 * Assigns EmbedBrowserActivity's WebView from the layout when constructed and nulls it in unbind,
 * so the activity holds no view once the bindings are cleared. The one-argument form searches the
 * window's decor view, so the content view must already be set.
 */
package com.elbedor.manage.modules.analysismodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

/**
 * ButterKnife binding of EmbedBrowserActivity's views (written by hand: no annotation processor runs).
 */
public class EmbedBrowserActivity_ViewBinding implements Unbinder {
  private EmbedBrowserActivity target;

  @UiThread
  public EmbedBrowserActivity_ViewBinding(EmbedBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmbedBrowserActivity_ViewBinding(EmbedBrowserActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if web_view is absent or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmbedBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the field is cleared, so unbind can succeed only once.
    this.target = null;

    target.webView = null;
  }
}
