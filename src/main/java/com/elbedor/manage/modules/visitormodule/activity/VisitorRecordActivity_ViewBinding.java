/*
 * ButterKnife binding for VisitorRecordActivity. The constructor looks up each of the six
 * TextViews by id in a source view and writes them into the activity's fields, and unbind clears
 * those fields again. The one-argument constructor uses the window's decor view as the source.
 */
package com.elbedor.manage.modules.visitormodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class VisitorRecordActivity_ViewBinding implements Unbinder {
  private VisitorRecordActivity target;

  @UiThread
  public VisitorRecordActivity_ViewBinding(VisitorRecordActivity target) {
    // findRequiredViewAsType throws if an id is missing or has another type, so the content view
    // must be set before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorRecordActivity_ViewBinding(VisitorRecordActivity target, View source) {
    this.target = target;

    target.estateView = Utils.findRequiredViewAsType(source, R.id.estate_txt, "field 'estateView'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info_txt, "field 'infoView'", TextView.class);
    target.reasonView = Utils.findRequiredViewAsType(source, R.id.reason_txt, "field 'reasonView'", TextView.class);
    target.validTimeView = Utils.findRequiredViewAsType(source, R.id.valid_time_txt, "field 'validTimeView'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusView'", TextView.class);
    target.visitTimeView = Utils.findRequiredViewAsType(source, R.id.visit_time_txt, "field 'visitTimeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorRecordActivity target = this.target;
    // A second unbind fails fast; nulling target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estateView = null;
    target.infoView = null;
    target.reasonView = null;
    target.validTimeView = null;
    target.statusView = null;
    target.visitTimeView = null;
  }
}
