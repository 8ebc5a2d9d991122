/*
 * Submits an event sign-up form and reports the result to a CommonSubmitView. submit shows
 * progress, copies all five form values onto the use case and executes it. On success and on
 * failure, progress is hidden first; then either onSubmitSucceeded is called, or the error message
 * is shown and onSubmitFailed follows. attachView must come before submit, and onDestroy
 * unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.CircleEventSignUpUseCase;
import com.elbedor.manage.mvp.views.CommonSubmitView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class CircleEventSignUpPresenter implements Presenter {

    private CommonSubmitView view;
    private final CircleEventSignUpUseCase useCase;

    @Inject
    public CircleEventSignUpPresenter(CircleEventSignUpUseCase useCase) {
        this.useCase = useCase;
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
        this.view = (CommonSubmitView) v;
    }

    /**
     * Nothing is checked here; each value, including num as a String, is passed through unchanged.
     */
    public void submit(String rid, String name, String phone, String num, String remark) {
        showProgress();
        useCase.setRid(rid);
        useCase.setName(name);
        useCase.setPhone(phone);
        useCase.setNum(num);
        useCase.setRemark(remark);
        useCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onErrorHandle(e);
            }

            @Override
            public void onNext(Empty empty) {
                onSucceededHandle();
            }
        });
    }

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void onSucceededHandle() {
        // Progress is hidden before the view hears the outcome, in both the success and the
        // failure path.
        hideProgress();
        view.onSubmitSucceeded();
    }

    private void onErrorHandle(Throwable e) {
        hideProgress();
        // The message text comes from ErrorHandler and is shown before onSubmitFailed is called.
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onSubmitFailed();
    }
}
