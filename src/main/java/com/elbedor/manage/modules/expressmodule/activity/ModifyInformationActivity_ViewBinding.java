/*
 * Connects a ModifyInformationActivity's view fields to the views of its layout and later clears
 * them. The one-argument constructor uses the activity window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each view by resource id
 * and casts it to the field's type. unbind releases those references once; a second call throws
 * because target was set to null the first time.
 */
package com.elbedor.manage.modules.expressmodule.activity;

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

public class ModifyInformationActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
     */
    private ModifyInformationActivity target;

    @UiThread
    public ModifyInformationActivity_ViewBinding(ModifyInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyInformationActivity_ViewBinding(ModifyInformationActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here, and the
        // quoted field name appears in the message.
        target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_courier_num, "field 'tvExpressNo'", EditText.class);
        target.ivExpressNo = Utils.findRequiredViewAsType(source, R.id.iv_courier_num, "field 'ivExpressNo'", ImageView.class);
        target.tvExpressHouse = Utils.findRequiredViewAsType(source, R.id.tv_courier_house, "field 'tvExpressHouse'", EditText.class);
        target.tvExpressPhone = Utils.findRequiredViewAsType(source, R.id.tv_courier_phone, "field 'tvExpressPhone'", EditText.class);
        target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", Button.class);
        target.btnPreservate = Utils.findRequiredViewAsType(source, R.id.btn_preservation, "field 'btnPreservate'", Button.class);
        target.mOpenExpressNo = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mOpenExpressNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind hits the check above instead of
        // clearing fields again.
        this.target = null;

        target.tvExpressNo = null;
        target.ivExpressNo = null;
        target.tvExpressHouse = null;
        target.tvExpressPhone = null;
        target.btnDel = null;
        target.btnPreservate = null;
        target.mOpenExpressNo = null;
    }
}
