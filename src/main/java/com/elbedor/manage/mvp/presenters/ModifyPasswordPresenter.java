/*
 * Submits a password reset for a phone number and verification code through PwdFindFinishUseCase,
 * reporting to ModifyPasswordView. accept shows progress, stores phone, code and hashed password
 * on the use case, and executes it. onNext reports success and onCompleted hides progress; onError
 * logs the exception, hides progress and shows a message. attachView must run first, and onDestroy
 * unsubscribes.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.PwdFindFinishUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.ModifyPasswordView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.utils.EncryptUtils;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class ModifyPasswordPresenter implements Presenter {

    private ModifyPasswordView view;
    private PwdFindFinishUseCase useCase;

    @Inject
    public ModifyPasswordPresenter(PwdFindFinishUseCase useCase) {
        this.useCase = useCase;
    }

    public void accept(String phone, String password, String vcode) {
        showProgress();
        useCase.setPhone(phone);
        useCase.setVcode(vcode);
        // The password is MD5-hashed through EncryptUtils and the digest string is upper-cased, so
        // only the hash reaches the use case.
        useCase.setPwd(EncryptUtils.md5(password).toUpperCase());
        useCase.execute(new ModifyPasswordSubscriber());
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void showErrorMessage(Throwable e) {
        // Progress is hidden here because after onError the subscriber gets no onCompleted to hide
        // it.
        hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        useCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (ModifyPasswordView) v;
    }

    @RxLogSubscriber
    class ModifyPasswordSubscriber extends Subscriber<Empty> {
        @Override
        public void onCompleted() {
            hideProgress();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.getMessage(), e);
            showErrorMessage(e);
        }

        @Override
        public void onNext(Empty empty) {
            // onSuccess fires before onCompleted hides the progress indicator.
            view.onSuccess();
        }
    }
}
