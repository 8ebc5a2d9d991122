/*
 * Submits a password change. It shows progress, stores MD5 digests of the old and new passwords in
 * PasswordUseCase and runs it. On success the view hides progress and reports success; on failure
 * it hides progress, shows the ErrorHandler message and reports failure.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.PasswordUseCase;
import com.elbedor.manage.mvp.views.CommonSubmitView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.injections.ActivityScope;
import com.xitaiinfo.library.utils.EncryptUtils;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class PasswordPresenter implements Presenter {

    private CommonSubmitView view;
    private final PasswordUseCase useCase;

    @Inject
    public PasswordPresenter(PasswordUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onDestroy() {
        useCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // Requires a CommonSubmitView, and it must run before submit, which uses the view at once.
        view = (CommonSubmitView) v;
    }

    public void submit(String oldPassword, String newPassword) {
        view.showProgress();
        // Both passwords are hashed with MD5 and upper-cased before being set. The use case
        // receives that digest text rather than what the user typed, and old and new are hashed
        // the same way.
        useCase.setOldPassword(EncryptUtils.md5(oldPassword).toUpperCase());
        useCase.setNewPassword(EncryptUtils.md5(newPassword).toUpperCase());
        useCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.showError(ErrorHandler.getErrorMsgFromException(e));
                view.onSubmitFailed();
            }

            @Override
            public void onNext(Empty empty) {
                view.hideProgress();
                view.onSubmitSucceeded();
            }
        });
    }

}
