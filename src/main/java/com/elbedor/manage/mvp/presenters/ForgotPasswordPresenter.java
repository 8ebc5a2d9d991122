/*
 * Two-step password recovery for a ForgotPasswordView. acceptSms asks GetSMSUseCase to send a
 * verification code to a phone, and accept validates that phone and code with
 * PwdFindValidateUseCase. Both subscribers log failures with Timber and show an ErrorHandler
 * message through a helper that also hides the progress indicator. Only accept shows progress. On
 * success it is hidden in onCompleted, after view.onSuccess has run. The view must be attached
 * first, and its context is used for the SMS success toast.
 */
package com.elbedor.manage.mvp.presenters;

import android.widget.Toast;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetSMSUseCase;
import com.elbedor.manage.domain.PwdFindValidateUseCase;
import com.elbedor.manage.mvp.views.ForgotPasswordView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 忘记密码Presenter
 */

public class ForgotPasswordPresenter implements Presenter {

    private final PwdFindValidateUseCase forgotPasswordUseCase;
    private ForgotPasswordView view;
    private GetSMSUseCase getSMSUseCase;

    @Inject
    public ForgotPasswordPresenter(PwdFindValidateUseCase useCase, GetSMSUseCase getSMSUseCase) {
        this.forgotPasswordUseCase = useCase;
        this.getSMSUseCase = getSMSUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        forgotPasswordUseCase.unSubscribe();
        getSMSUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (ForgotPasswordView) v;
    }

    public void acceptSms(String phone) {
        // The SMS request is set up with a fixed rid and type for this case. All three values are
        // set again on each call, before execute.
        getSMSUseCase.setRid("-1");
        getSMSUseCase.setType("returnpwd");
        getSMSUseCase.setPhone(phone);
        getSMSUseCase.execute(new GetSMSSubscriber());
    }

    public void accept(String phone, String vcode) {
        showProgress();
        forgotPasswordUseCase.setPhone(phone);
        forgotPasswordUseCase.setVcode(vcode);
        // Phone and code are set before execute, so the request carries this call's values.
        forgotPasswordUseCase.execute(new ForgotPasswordSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    /**
     * Progress is hidden first, so every error path that goes through here also clears the
     * spinner.
     */
    private void showErrorMessage(Throwable e) {
        hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @RxLogSubscriber
    class GetSMSSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorMessage(e);
            // This runs after the error message, so the view can re-enable its send-code control
            // once the failure has been shown.
            view.onSendSmsFailed();
        }

        @Override
        public void onNext(Empty empty) {
            view.onSendSmsSuccess();
            // The toast uses the view's context, so getContext must return a live Context when the
            // response arrives.
            Toast.makeText(view.getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
        }
    }

    @RxLogSubscriber
    class ForgotPasswordSubscriber extends Subscriber<Empty> {
        @Override
        public void onCompleted() {
            // In RxJava, onCompleted follows onNext on success, so the progress indicator goes
            // away only after onSuccess has run.
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorMessage(e);
        }

        @Override
        public void onNext(Empty empty) {
            view.onSuccess();
        }
    }
}
