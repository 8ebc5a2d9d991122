/*
 * Binds the eight view fields of CircleEventDetailActivity to views found by id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Every lookup is required, so a missing id or a view of
 * the wrong class makes binding fail with a message that names the field.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.TitleIndicator;

public class CircleEventDetailActivity_ViewBinding implements Unbinder {
  private CircleEventDetailActivity target;

  @UiThread
  public CircleEventDetailActivity_ViewBinding(CircleEventDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleEventDetailActivity_ViewBinding(CircleEventDetailActivity target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoView'", ImageView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'descText'", TextView.class);
    target.enrollnumText = Utils.findRequiredViewAsType(source, R.id.enrollnum_text, "field 'enrollnumText'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_indicator, "field 'timeView'", TitleIndicator.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_indicator, "field 'addressView'", TitleIndicator.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.detail_indicator, "field 'detailView'", TitleIndicator.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleEventDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running twice. Nulling the fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.statusText = null;
    target.descText = null;
    target.enrollnumText = null;
    target.timeView = null;
    target.addressView = null;
    target.detailView = null;
    target.fab = null;
  }
}
