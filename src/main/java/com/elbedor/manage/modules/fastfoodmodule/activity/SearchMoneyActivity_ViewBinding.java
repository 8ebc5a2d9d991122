/*
 * Binds five views of SearchMoneyActivity's layout to its fields and later clears them. The
 * one-argument constructor looks the views up under the window's decor view, and the two-argument
 * one looks them up under any given root. unbind nulls each field, so the activity no longer holds
 * the views.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class SearchMoneyActivity_ViewBinding implements Unbinder {
  private SearchMoneyActivity target;

  @UiThread
  public SearchMoneyActivity_ViewBinding(SearchMoneyActivity target) {
    // This searches the whole window, so the activity must have set its content view before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMoneyActivity_ViewBinding(SearchMoneyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name goes into that error message.
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.id_start_time, "field 'll_start'", LinearLayout.class);
    target.ll_end = Utils.findRequiredViewAsType(source, R.id.id_end_time, "field 'll_end'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.id_search_money_tv, "field 'tv_search'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.id_start_time_tv, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.id_end_time_tv, "field 'tv_end'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMoneyActivity target = this.target;
    // The target reference is cleared on the first call, so calling unbind a second time throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_start = null;
    target.ll_end = null;
    target.tv_search = null;
    target.tv_start = null;
    target.tv_end = null;
  }
}
