/*
 * Binds the six view fields of ExpressFragment to views found under a given root view and clears
 * them again. Unlike the activity binding, it has only the constructor that takes an explicit
 * source. ExpressFragment.onViewCreated passes the inflated fragment view to ButterKnife.bind,
 * which uses it as that source. unbind can run once; a second call finds target null and throws.
 */
package com.elbedor.manage.modules.expressmodule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class ExpressFragment_ViewBinding implements Unbinder {
    private ExpressFragment target;

    @UiThread
    public ExpressFragment_ViewBinding(ExpressFragment target, View source) {
        this.target = target;

        // Each view is required; a missing id or a view of another type throws at bind time and
        // names the field.
        target.mOpenExpressNo = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mOpenExpressNo'", TextView.class);
        target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_courier_num, "field 'tvExpressNo'", EditText.class);
        target.ivExpressNo = Utils.findRequiredViewAsType(source, R.id.iv_courier_num, "field 'ivExpressNo'", ImageView.class);
        target.tvExpressHouse = Utils.findRequiredViewAsType(source, R.id.tv_courier_house, "field 'tvExpressHouse'", EditText.class);
        target.tvExpressPhone = Utils.findRequiredViewAsType(source, R.id.tv_courier_phone, "field 'tvExpressPhone'", EditText.class);
        target.btnPreservate = Utils.findRequiredViewAsType(source, R.id.btn_preservation, "field 'btnPreservate'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so that any later unbind fails at the check above.
        this.target = null;

        target.mOpenExpressNo = null;
        target.tvExpressNo = null;
        target.ivExpressNo = null;
        target.tvExpressHouse = null;
        target.tvExpressPhone = null;
        target.btnPreservate = null;
    }
}
