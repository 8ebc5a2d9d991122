/*
 * Sends a login request through LoginUseCase and reports the result to a LoginView. login fills
 * the use case with a device identifier taken from the view's context, the phone, an MD5 hash of
 * the password and a fixed alias, then runs it with a LoginSubscriber. A successful response goes
 * first to handleLoginSuccess, inherited from LoginCallback, and then to the view. attachView must
 * come before login.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.LoginCallback;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.domain.LoginUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.LoginView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;
import com.xitaiinfo.library.utils.CommonUtils;
import com.xitaiinfo.library.utils.EncryptUtils;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class LoginPresenter extends LoginCallback implements Presenter {
    private LoginView view;
    private LoginUseCase mLoginUseCase;

    @Inject
    public LoginPresenter(LoginUseCase loginUseCase) {
        mLoginUseCase = loginUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mLoginUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (LoginView) v;
    }

    public void login(String phone, String pwd) {
        showProgress();
        mLoginUseCase.setCidentifier(CommonUtils.getUUID(view.getContext()));
        mLoginUseCase.setPhone(phone);
        // The use case only ever receives the MD5 digest of the password, never the plain text.
        mLoginUseCase.setPwd(EncryptUtils.md5(pwd));
        mLoginUseCase.setAlias("1");
        mLoginUseCase.execute(new LoginSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void showErrorView(Throwable e) {
        // No retry action is passed, so the user has to submit the login again.
        view.showErrorView(e, null, null);
    }

    /**
     * handleLoginSuccess runs before render, so its work on the response is finished by the time
     * the view receives it.
     */
    private void onLoginSuccess(UserResponse userResponse) {
        handleLoginSuccess(view.getContext(), userResponse);
        view.render(userResponse);
    }

    @RxLogSubscriber
    class LoginSubscriber extends Subscriber<UserResponse> {

        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(UserResponse userResponse) {
            onLoginSuccess(userResponse);
        }
    }
}
