/*
 * Runs an automatic login from a stored user profile and reports the outcome to a splash view.
 * autoLogin loads the profile's phone and token into the use case and subscribes to it. Each event
 * goes through a private helper to the attached view: a result to onLoginSuccess, an error to
 * onLoginFail, and completion to onLoadingComplete. attachView must run before any event arrives,
 * because every helper dereferences the view field. onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.LoginCallback;
import com.elbedor.manage.common.UserProfile;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.domain.AutoLoginUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.SplashView;

import javax.inject.Inject;

import rx.Subscriber;

public class SplashPresenter extends LoginCallback implements Presenter {

    private AutoLoginUseCase mAutoLoginUseCase;
    private SplashView view;

    @Inject
    public SplashPresenter(AutoLoginUseCase autoLoginUseCase) {
        this.mAutoLoginUseCase = autoLoginUseCase;
    }

    public void autoLogin(UserProfile userProfile) {
        // All three setters run before execute so the use case holds identifier, phone and token
        // when the request starts.
        mAutoLoginUseCase.setCidentifier("");
        mAutoLoginUseCase.setPhone(userProfile.getPhone());
        mAutoLoginUseCase.setToken(userProfile.getToken());
        mAutoLoginUseCase.execute(new Subscriber<UserResponse>() {
            @Override
            public void onCompleted() {
                onLoadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                onLoginFail(e);
            }

            @Override
            public void onNext(UserResponse userResponse) {
                onLoginSuccess(userResponse);
            }
        });
    }


    private void onLoginSuccess(UserResponse userResponse) {
        // The inherited handleLoginSuccess gets the view's context and the response before the
        // view is told, so its work is done by the time loginSuccess runs.
        handleLoginSuccess(view.getContext(), userResponse);

        view.loginSuccess(userResponse);
    }

    private void onLoginFail(Throwable throwable) {
        // Only the throwable's message reaches the view, and that message is null for exceptions
        // created without one.
        view.loginFail(throwable.getMessage());

    }

    private void onLoadingComplete() {

        view.onLoadingComplete();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mAutoLoginUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast throws ClassCastException if the attached view is not a SplashView.
        view = (SplashView) v;
    }
}
