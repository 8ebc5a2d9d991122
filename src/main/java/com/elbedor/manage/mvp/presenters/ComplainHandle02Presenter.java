/*
 * Submits a complaint handling step that also carries an assigned user and role. Complain02 copies
 * rid, status, remark, assignuserid and assignroleid into the injected use case, runs it, and
 * reports success or an error message to the ComplainHandleView. attachView must run before
 * Complain02, because the view is used right away. onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetComplain02UseCase;
import com.elbedor.manage.mvp.views.ComplainHandleView;
import com.elbedor.manage.mvp.views.LoadDataView;

import javax.inject.Inject;

import rx.Subscriber;

public class ComplainHandle02Presenter implements Presenter {
    private ComplainHandleView view;

    private GetComplain02UseCase mGetComplain02UseCase;

    @Inject
    public ComplainHandle02Presenter(GetComplain02UseCase getComplain02UseCase) {
        this.mGetComplain02UseCase = getComplain02UseCase;
    }

    public void Complain02(String rid, String status, String remark, String assignuserid, String assignroleid) {
        view.showLoadingView();
        mGetComplain02UseCase.setStatus(status);
        mGetComplain02UseCase.setRemark(remark);
        mGetComplain02UseCase.setRid(rid);
        // Ismarkrepair is always sent as "0", whatever the caller passes.
        mGetComplain02UseCase.setIsmarkrepair("0");
        mGetComplain02UseCase.setAssignroleid(assignroleid);
        mGetComplain02UseCase.setAssignuserid(assignuserid);
        // The loading view is dismissed only in onNext or onError, because onCompleted does
        // nothing.
        mGetComplain02UseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(Empty empty) {
                render();
            }
        });
    }

    private void render() {
        view.onLoadingComplete();
        view.render();
    }

    private void showError(Throwable e) {
        view.onLoadingComplete();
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
        mGetComplain02UseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // Throws ClassCastException unless the view implements ComplainHandleView.
        view = (ComplainHandleView) v;
    }

}
