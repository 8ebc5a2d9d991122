/*
 * Looks up the four view fields of the add-inspection activity by id and clears them again on
 * unbind. Each lookup throws, naming the field, if the id is missing or the view has a different
 * type.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.TitleIndicator;

public class GroupHouseInspectionAddActivity_ViewBinding implements Unbinder {
  private GroupHouseInspectionAddActivity target;

  @UiThread
  public GroupHouseInspectionAddActivity_ViewBinding(GroupHouseInspectionAddActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHouseInspectionAddActivity_ViewBinding(GroupHouseInspectionAddActivity target,
      View source) {
    this.target = target;

    target.mHouseIndicator = Utils.findRequiredViewAsType(source, R.id.house_indicator, "field 'mHouseIndicator'", TitleIndicator.class);
    target.mAddText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'mAddText'", TextView.class);
    target.mActionNext = Utils.findRequiredViewAsType(source, R.id.action_next, "field 'mActionNext'", Button.class);
    target.mProblemContainer = Utils.findRequiredViewAsType(source, R.id.problem_container, "field 'mProblemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHouseInspectionAddActivity target = this.target;
    // Unbinding works only once; a second call throws because the target reference has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHouseIndicator = null;
    target.mAddText = null;
    target.mActionNext = null;
    target.mProblemContainer = null;
  }
}
