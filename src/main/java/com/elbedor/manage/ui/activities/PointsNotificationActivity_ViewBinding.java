/*
 * Links PointsNotificationActivity's four view fields (light, ribbon, board and points label) to
 * their layout views by id. unbind sets all four back to null and works only once.
 */
package com.elbedor.manage.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class PointsNotificationActivity_ViewBinding implements Unbinder {
  private PointsNotificationActivity target;

  @UiThread
  public PointsNotificationActivity_ViewBinding(PointsNotificationActivity target) {
    // This form searches the decor view, so it must run after setContentView, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsNotificationActivity_ViewBinding(PointsNotificationActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not an ImageView or TextView
    // as expected.
    target.mLight = Utils.findRequiredViewAsType(source, R.id.light, "field 'mLight'", ImageView.class);
    target.mRibbon = Utils.findRequiredViewAsType(source, R.id.ribbon, "field 'mRibbon'", ImageView.class);
    target.mBoard = Utils.findRequiredViewAsType(source, R.id.board, "field 'mBoard'", ImageView.class);
    target.mPoints = Utils.findRequiredViewAsType(source, R.id.points, "field 'mPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsNotificationActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLight = null;
    target.mRibbon = null;
    target.mBoard = null;
    target.mPoints = null;
  }
}
