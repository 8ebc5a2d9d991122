/*
 * A ButterKnife binder for the activity. The constructor looks up the indicator, the submit button
 * and the problem container by id under a root view, the window's decor view by default, and
 * assigns them to the activity's fields. unbind nulls those fields and drops the target, so a
 * second unbind throws.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.TitleIndicator;

public class GroupHouseInspectionUpdateActivity_ViewBinding implements Unbinder {
  private GroupHouseInspectionUpdateActivity target;

  @UiThread
  public GroupHouseInspectionUpdateActivity_ViewBinding(GroupHouseInspectionUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHouseInspectionUpdateActivity_ViewBinding(GroupHouseInspectionUpdateActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mHouseIndicator = Utils.findRequiredViewAsType(source, R.id.house_indicator, "field 'mHouseIndicator'", TitleIndicator.class);
    target.mActionNext = Utils.findRequiredViewAsType(source, R.id.action_next, "field 'mActionNext'", Button.class);
    target.mProblemContainer = Utils.findRequiredViewAsType(source, R.id.problem_container, "field 'mProblemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHouseInspectionUpdateActivity target = this.target;
    // The target is cleared on the first unbind, so a repeat call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHouseIndicator = null;
    target.mActionNext = null;
    target.mProblemContainer = null;
  }
}
