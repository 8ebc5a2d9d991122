/*
 * Login screen that passes phone and password to the injected presenter and reacts to its results.
 * A phone number from the launching intent prefills the account field, the password field is
 * filtered and capped at 20 characters, and button clicks are throttled to one per second. When a
 * user response is rendered it opens the main screen and finishes. It also finishes when a
 * CompleteInfoSuccessedEvent arrives on the RxBus. The presenter is attached in onCreate and
 * receives the resume, pause and destroy callbacks.
 */
package com.elbedor.manage.modules.loginmodule.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.events.CompleteInfoSuccessedEvent;
import com.elbedor.manage.injections.components.DaggerLoginComponent;
import com.elbedor.manage.injections.modules.LoginModule;
import com.elbedor.manage.mvp.presenters.LoginPresenter;
import com.elbedor.manage.mvp.views.LoginView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.SpecialCharactersInputFilter;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 用户登陆界面
 */
public class LoginActivity extends ToolBarActivity implements LoginView {

    /**
     * Intent extra key for the phone number to prefill; a null or empty value leaves the field
     * blank.
     */
    public static final String EXTRA_FAILURE_PHONE = "autoLogin.failure.phone";
    @BindView(R.id.account_editor)
    EditText mAccountEditor;
    @BindView(R.id.password_editor)
    EditText mPasswordEditor;
    @BindView(R.id.nav_to_forgot_password_button)
    TextView mNavToForgotPasswordButton;
    @BindView(R.id.login_submit_button)
    Button mLoginSubmitButton;

    /**
     * Read from the intent in onCreate before setupUI uses it.
     */
    private String mPhoneNumber;

    @Inject
    LoginPresenter mPresenter;


    /**
     * Kept so onDestroy can end the event-bus subscription started in onCreate.
     */
    private Subscription rxSubscription;
    private ProgressDialog mProgressDialog;

    public static Intent getCallingIntent(Context context,String failurePhone) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_FAILURE_PHONE,failurePhone);
        return intent;
    }

    private void setupUI() {
        setToolbarTitle("登录");
        if(!TextUtils.isEmpty(mPhoneNumber)){
            mAccountEditor.setText(mPhoneNumber);
        }
        // The length filter caps input at 20 characters; the other filter is given a
        // letters-and-digits pattern.
        mPasswordEditor.setFilters(new InputFilter[]{new SpecialCharactersInputFilter("^[a-zA-Z0-9]+"),new InputFilter.LengthFilter(20)});
        // The action bar may be absent, hence the check; the up arrow is hidden on this screen.
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    private void bindListener() {
        // The login click sends the raw field text, and no local validation runs before the
        // presenter receives it.
        RxView.clicks(mLoginSubmitButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    final String phone = mAccountEditor.getText().toString();
                    final String password = mPasswordEditor.getText().toString();
                    mPresenter.login(phone, password);
                });
        RxView.clicks(mNavToForgotPasswordButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> getNavigator().navigateToForgotPwdActivity(getContext()));
    }

    private void initializeDependencyInjector() {
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, which setupUI treats like an
        // empty value.
        mPhoneNumber = intent.getStringExtra(EXTRA_FAILURE_PHONE);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        mPresenter.attachView(this);
        setupUI();
        bindListener();
        // Errors on the bus stream are ignored by the empty handler instead of going unhandled.
        rxSubscription = RxBus.getDefault().toObserverable(CompleteInfoSuccessedEvent.class).subscribe(event->{
            finish();
        }, throwable -> {});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        // The subscription is created in onCreate, so it is non-null here after a normal start.
        if(!rxSubscription.isUnsubscribed()){
            rxSubscription.unsubscribe();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void showErrorView(Throwable error, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        hideProgress();
        showError(ErrorHandler.getErrorMsgFromException(error));
    }

    @Override
    public void render(UserResponse userResponse) {
        // Finishing after navigating removes the login screen from the back stack.
        getNavigator().navigateToMain(getContext());
        finish();
    }

    @Override
    public void showProgress() {
        // Built once; it cannot be dismissed by back press or by a touch outside it.
        if(mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在登录...");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }
}
