/*
 * Binds the activity's three @BindView fields by looking up their ids in a source view, and unbind
 * clears them again. Each lookup must find a view of the declared type.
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

public class GroupHouseInspectionLocalUpdateActivity_ViewBinding implements Unbinder {
    private GroupHouseInspectionLocalUpdateActivity target;

    @UiThread
    public GroupHouseInspectionLocalUpdateActivity_ViewBinding(GroupHouseInspectionLocalUpdateActivity target) {
        // With no source given, lookups run against the window's decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupHouseInspectionLocalUpdateActivity_ViewBinding(GroupHouseInspectionLocalUpdateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is missing or
        // the view has another type.
        target.mHouseIndicator = Utils.findRequiredViewAsType(source, R.id.house_indicator, "field 'mHouseIndicator'", TitleIndicator.class);
        target.mActionNext = Utils.findRequiredViewAsType(source, R.id.action_next, "field 'mActionNext'", Button.class);
        target.mProblemContainer = Utils.findRequiredViewAsType(source, R.id.problem_container, "field 'mProblemContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupHouseInspectionLocalUpdateActivity target = this.target;
        // Clearing target first means a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHouseIndicator = null;
        target.mActionNext = null;
        target.mProblemContainer = null;
    }
}
