/*
 * Looks up the building indicator, the type indicator with its title, and the confirm button by id
 * and stores them in the query filter screen's @BindView fields; unbind sets all of them back to
 * null. ButterKnife.bind(this) in that activity's onCreate leads to this binding.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class BatchQueryFilterActivity_ViewBinding implements Unbinder {
  private BatchQueryFilterActivity target;

  @UiThread
  public BatchQueryFilterActivity_ViewBinding(BatchQueryFilterActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchQueryFilterActivity_ViewBinding(BatchQueryFilterActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, and the quoted field name
    // appears in the error.
    target.buildIndicator = Utils.findRequiredViewAsType(source, R.id.build_indicator, "field 'buildIndicator'", TextView.class);
    target.typeIndicator = Utils.findRequiredViewAsType(source, R.id.type_indicator, "field 'typeIndicator'", LinearLayout.class);
    target.typeIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.type_indicator_title, "field 'typeIndicatorTitle'", TextView.class);
    target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchQueryFilterActivity target = this.target;
    // Bindings are cleared only once; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildIndicator = null;
    target.typeIndicator = null;
    target.typeIndicatorTitle = null;
    target.sureBtn = null;
  }
}
