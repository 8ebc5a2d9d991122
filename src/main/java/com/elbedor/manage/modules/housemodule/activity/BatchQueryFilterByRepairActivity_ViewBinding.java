/*
 * Links the batch query activity's annotated view fields to views in a layout, and clears those
 * links again. The constructors find each view by its id and store it in the activity field.
 * unbind nulls the fields and the stored target, and a second call throws.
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

public class BatchQueryFilterByRepairActivity_ViewBinding implements Unbinder {
    private BatchQueryFilterByRepairActivity target;

    @UiThread
    public BatchQueryFilterByRepairActivity_ViewBinding(BatchQueryFilterByRepairActivity target) {
        // With no root given, views are searched under the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatchQueryFilterByRepairActivity_ViewBinding(BatchQueryFilterByRepairActivity target, View source) {
        this.target = target;

        // Each lookup throws, with a message naming the field, if the id is missing or the view
        // has another type. The layout and the field types must therefore match.
        target.buildIndicator = Utils.findRequiredViewAsType(source, R.id.build_indicator, "field 'buildIndicator'", TextView.class);
        target.typeIndicator = Utils.findRequiredViewAsType(source, R.id.type_indicator, "field 'typeIndicator'", LinearLayout.class);
        target.houseIndicator = Utils.findRequiredViewAsType(source, R.id.house_indicator, "field 'houseIndicator'", LinearLayout.class);
        target.typeIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.type_indicator_title, "field 'typeIndicatorTitle'", TextView.class);
        target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BatchQueryFilterByRepairActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buildIndicator = null;
        target.typeIndicator = null;
        target.houseIndicator = null;
        target.typeIndicatorTitle = null;
        target.sureBtn = null;
    }
}
