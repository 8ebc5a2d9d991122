/*
 * Drives the password-recovery screen: the user enters a phone number, asks for an SMS code, types
 * the code and picks the menu's next item. Clicks on the code button are throttled, checked by
 * validateSms and handed to the injected presenter. The presenter reports back through
 * onSendSmsSuccess or onSendSmsFailed, and a success starts a 60-second countdown that keeps the
 * button locked. The next item runs validate and passes phone and code to the presenter, whose
 * onSuccess opens the modify-password screen with the same two values. The presenter is injected
 * and attached in onCreate, before any listener can fire.
 */
package com.elbedor.manage.modules.loginmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerLoginComponent;
import com.elbedor.manage.injections.modules.LoginModule;
import com.elbedor.manage.mvp.presenters.ForgotPasswordPresenter;
import com.elbedor.manage.mvp.views.ForgotPasswordView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.library.utils.RegularUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ForgotPwdActivity extends ToolBarActivity implements ForgotPasswordView {

    @BindView(R.id.account_editor)
    EditText mForgotPhoneEditor;
    @BindView(R.id.get_vcode)
    TextView mGetForgotPasswordVcode;
    @BindView(R.id.vcode_editor)
    EditText mForgotVcodeEditor;

    /**
     * Null until the first successful SMS send. Each success assigns a new timer, and onDestroy
     * cancels the current one so ticks stop touching views once the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Inject
    ForgotPasswordPresenter mPresenter;
    /**
     * Built lazily by showProgress and reused for every later request.
     */
    private MaterialDialog progress;

    /**
     * Builds the intent that opens this screen; no extras are needed.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ForgotPwdActivity.class);
        return intent;
    }

    private void initializeDependencyInjector(){
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    private void setupUI(){
        ButterKnife.bind(this);
        setToolbarTitle("找回密码");
    }

    private void bindListener(){
        // throttleFirst passes only the first click in each 1000 ms window, so a double tap sends
        // one request. The filter then drops clicks whose phone number fails validateSms before
        // any view state changes.
        RxView.clicks(mGetForgotPasswordVcode)
            .throttleFirst(1000,TimeUnit.MILLISECONDS)
            .filter(aVoid -> validateSms())
            .subscribe(aVoid -> {
            final String phone = mForgotPhoneEditor.getText().toString();
            // The button is greyed out and made unclickable before the request goes out, so it
            // cannot be pressed while waiting. onSendSmsSuccess keeps it locked for the countdown,
            // and onSendSmsFailed unlocks it again.
            mGetForgotPasswordVcode.setBackgroundResource(R.drawable.bluewhite_twt_radius);
            mGetForgotPasswordVcode.setTextColor(getResources().getColor(R.color.color_primary_b));
            mGetForgotPasswordVcode.setClickable(false);
            mPresenter.acceptSms(phone);
        });
    }

    /**
     * Checks only the phone field and returns true when the SMS request may be sent. An empty
     * number gets an error but no focus change, since focusView stays null; a malformed number
     * gets an error and takes focus.
     */
    private boolean validateSms(){
        mForgotPhoneEditor.setError(null);
        // Store values at the time of the request.
        String phone = mForgotPhoneEditor.getText().toString();
        boolean cancel = false;
        View focusView = null;

        if(TextUtils.isEmpty(phone)){
            mForgotPhoneEditor.setError(getString(R.string.user_name_cannot_be_empty));
            cancel = true;
        }else if(!isPhoneValid(phone)){
            mForgotPhoneEditor.setError(getString(R.string.phone_is_not_valid));
            focusView = mForgotPhoneEditor;
            cancel = true;
        }
        if (cancel && focusView != null) {
            // There was an error; don't request the code and focus the
            // form field with an error.
            focusView.requestFocus();
        }
        return !cancel;
    }

    /**
     * 校验手机号以及验证码
     */
    private boolean validate() {
        // Reset errors.
        mForgotPhoneEditor.setError(null);
        mForgotVcodeEditor.setError(null);

        // Store values at the time of the attempt.
        String phone = mForgotPhoneEditor.getText().toString();
        String vcode = mForgotVcodeEditor.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // The code is checked before the phone, so when both fail focus ends on the phone field,
        // which is checked last. Each failing field still keeps its own error text.
        if(TextUtils.isEmpty(vcode)){
            mForgotVcodeEditor.setError(getString(R.string.captcha_cannot_be_empty));
            focusView = mForgotVcodeEditor;
            cancel = true;
        }
        if (TextUtils.isEmpty(phone)){
            mForgotPhoneEditor.setError(getString(R.string.user_name_cannot_be_empty));
            focusView = mForgotPhoneEditor;
            cancel = true;
        } else if (!isPhoneValid(phone)) {
            mForgotPhoneEditor.setError(getString(R.string.phone_is_not_valid));
            focusView = mForgotPhoneEditor;
            cancel = true;
        }
        // focusView is non-null here because every branch that sets cancel also sets it.
        if(cancel){
            focusView.requestFocus();
        }
        return !cancel;
    }

    /**判断手机号码格式是否正确*/
    private boolean isPhoneValid(String phone) {
        // The format rule lives entirely in RegularUtils, and both validators share this check.
        return RegularUtils.isVaildPhoneNumber(phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        // Injection has to come before attachView, which dereferences mPresenter.
        initializeDependencyInjector();
        mPresenter.attachView(this);
        setupUI();
        bindListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful send, hence the null check before cancelling
        // it.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        mPresenter.onDestroy();
    }

    @Override
    public void onSendSmsSuccess() {
        mGetForgotPasswordVcode.setClickable(false);
        mGetForgotPasswordVcode.setFocusableInTouchMode(false);
        // Counts 60000 ms in 1000 ms steps and shows whole seconds left; for example 59999 / 1000
        // = 59 gives "59S". onFinish restores the clickable button with its normal label,
        // background and colour.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetForgotPasswordVcode.setText(millisUntilFinished / 1000 + "S");
            }
            @Override
            public void onFinish() {
                mGetForgotPasswordVcode.setClickable(true);
                mGetForgotPasswordVcode.setFocusableInTouchMode(true);
                mGetForgotPasswordVcode.setText(R.string.action_request_sms_code);
                mGetForgotPasswordVcode.setBackgroundResource(R.drawable.blue_twt_radius);
                mGetForgotPasswordVcode.setTextColor(getResources().getColor(R.color.white));
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onSendSmsFailed() {
        // Undoes the locking done in the click handler so the user can retry at once. The label
        // was never changed on this path, so only clickability and colours are restored.
        mGetForgotPasswordVcode.setClickable(true);
        mGetForgotPasswordVcode.setBackgroundResource(R.drawable.blue_twt_radius);
        mGetForgotPasswordVcode.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onSuccess() {
        // Reads the editors again rather than reusing what was sent, so the next screen gets
        // whatever the fields hold now.
        final String phone = mForgotPhoneEditor.getText().toString();
        final String vcode = mForgotVcodeEditor.getText().toString();
        getNavigator().navigateToModifyPwd(getContext(),phone,vcode);
    }

    @Override
    public void showProgress() {
        // Dismisses any showing dialog first so repeated calls never stack. The dialog is built
        // once and cannot be cancelled by the user.
        hideProgress();
        if (progress == null) {
            progress = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .cancelable(false)
                .content(getString(R.string.gl_wait_msg)).build();
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing when no dialog has been built yet or it is already hidden.
        if(progress != null && progress.isShowing()){
            progress.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_forgot_pass, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_next:
            {
                String phone = mForgotPhoneEditor.getText().toString();
                String vcode = mForgotVcodeEditor.getText().toString();
                // Nothing is sent when validate fails; its error texts and focus are the only
                // feedback. The item goes on to the superclass either way.
                if (validate()) {
                    mPresenter.accept(phone,vcode);
                }
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
