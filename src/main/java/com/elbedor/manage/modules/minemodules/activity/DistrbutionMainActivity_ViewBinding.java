/*
 * Finds DistrbutionMainActivity's two text views in its view tree and assigns them to its fields,
 * and unbind sets both back to null.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class DistrbutionMainActivity_ViewBinding implements Unbinder {
  private DistrbutionMainActivity target;

  @UiThread
  public DistrbutionMainActivity_ViewBinding(DistrbutionMainActivity target) {
    // The activity's decor view is the root searched for both views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistrbutionMainActivity_ViewBinding(DistrbutionMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or not a TextView, so a broken layout fails when the
    // views are bound.
    target.tv_into = Utils.findRequiredViewAsType(source, R.id.id_into, "field 'tv_into'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.id_distrubution_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrbutionMainActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_into = null;
    target.tv_title = null;
  }
}
