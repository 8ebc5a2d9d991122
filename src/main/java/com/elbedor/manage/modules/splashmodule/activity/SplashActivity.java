/*
 * Signs the user in at launch and routes to the next screen. onCreate injects dependencies,
 * attaches the activity to the presenter as its view, then reads the stored profile. When a
 * profile exists, the presenter's answer arrives later through loginSuccess or loginFail. Each of
 * the three exits navigates and then calls finish, so the splash is not left under the next
 * screen.
 */
package com.elbedor.manage.modules.splashmodule.activity;

import android.os.Bundle;

import com.elbedor.manage.R;
import com.elbedor.manage.common.UserProfile;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.injections.components.DaggerLoginComponent;
import com.elbedor.manage.injections.modules.LoginModule;
import com.elbedor.manage.mvp.presenters.SplashPresenter;
import com.elbedor.manage.mvp.views.SplashView;
import com.elbedor.manage.ui.base.BaseActivity;
import com.xitaiinfo.library.component.widgets.ErrorView;

import javax.inject.Inject;

/**
 * 闪屏页面: the launcher. With a stored profile it signs in again with the stored phone and token
 * and opens the main screen; with none, or when that fails, it opens the sign-in screen.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter mPresenter;

    private UserProfile mUserProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection must come before attachView, because mPresenter is null until inject runs.
        DaggerLoginComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
        mPresenter.attachView(this);
        mUserProfile = UserSharedPreference.getInstance(this).getUserProfile();
        if (mUserProfile == null) {
            // With no stored profile there is no phone to hand on, so an empty string goes in its
            // place.
            getNavigator().navigateToLoginActivity(this, "");
            finish();
        } else {
            mPresenter.autoLogin(mUserProfile);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void loginSuccess(UserResponse user) {
        getNavigator().navigateToMain(this);
        finish();
    }

    @Override
    public void loginFail(String err) {
        // mUserProfile was non-null when autoLogin started, so its phone can be handed to the
        // sign-in screen.
        getNavigator().navigateToLoginActivity(this, mUserProfile.getPhone());
        finish();
    }

    /**
     * Loading, error and empty states are ignored; only loginSuccess and loginFail change the
     * screen.
     */
    @Override
    public void showLoadingView() {
    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener listener) {
    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener listener) {
    }

    @Override
    public void onLoadingComplete() {
    }
}
