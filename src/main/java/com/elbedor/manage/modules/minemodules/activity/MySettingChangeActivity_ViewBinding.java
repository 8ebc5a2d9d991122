/*
 * Connects the activity's ten view fields to the views found by id in a source view, and clears
 * those fields again on unbind.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbedor.manage.R;

public class MySettingChangeActivity_ViewBinding implements Unbinder {
    private MySettingChangeActivity target;

    /**
     * Searches from the window's decor view, so the content view has to be set before this runs.
     */
    @UiThread
    public MySettingChangeActivity_ViewBinding(MySettingChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySettingChangeActivity_ViewBinding(MySettingChangeActivity target, View source) {
        this.target = target;

        target.mUpdateOtherText = Utils.findRequiredViewAsType(source, R.id.update_other_text, "field 'mUpdateOtherText'", EditText.class);
        target.mOtherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'mOtherLayout'", LinearLayout.class);
        target.mUpdateBoyText = Utils.findRequiredViewAsType(source, R.id.update_boy_text, "field 'mUpdateBoyText'", TextView.class);
        target.mUpdateGrilText = Utils.findRequiredViewAsType(source, R.id.update_gril_text, "field 'mUpdateGrilText'", TextView.class);
        target.mUpdateSexLayout = Utils.findRequiredViewAsType(source, R.id.update_sex_layout, "field 'mUpdateSexLayout'", LinearLayout.class);
        target.mUpdatePhoneEdit = Utils.findRequiredViewAsType(source, R.id.update_phone_edit, "field 'mUpdatePhoneEdit'", EditText.class);
        target.mUpdateSmsCodeEdit = Utils.findRequiredViewAsType(source, R.id.update_sms_code_edit, "field 'mUpdateSmsCodeEdit'", EditText.class);
        target.mUpdateActionRequestSmsCode = Utils.findRequiredViewAsType(source, R.id.update_action_request_sms_code, "field 'mUpdateActionRequestSmsCode'", Button.class);
        target.mUpdatePhoneLayout = Utils.findRequiredViewAsType(source, R.id.update_phone_layout, "field 'mUpdatePhoneLayout'", LinearLayout.class);
        target.mUpdateActionSignUp = Utils.findRequiredViewAsType(source, R.id.update_action_sign_up, "field 'mUpdateActionSignUp'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySettingChangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind finds it null and throws
        // IllegalStateException instead of clearing twice.
        this.target = null;

        // Dropping each view reference means the activity no longer holds views through these
        // fields after unbinding.
        target.mUpdateOtherText = null;
        target.mOtherLayout = null;
        target.mUpdateBoyText = null;
        target.mUpdateGrilText = null;
        target.mUpdateSexLayout = null;
        target.mUpdatePhoneEdit = null;
        target.mUpdateSmsCodeEdit = null;
        target.mUpdateActionRequestSmsCode = null;
        target.mUpdatePhoneLayout = null;
        target.mUpdateActionSignUp = null;
    }
}
