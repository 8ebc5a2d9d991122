/*
 * Submits a status change with a remark for one complaint. Complain01 loads rid, status and remark
 * into the injected use case, runs it, and reports success or an error message to the
 * ComplainHandleView. attachView must come first, since the view is used immediately. onDestroy
 * unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetComplain01UseCase;
import com.elbedor.manage.mvp.views.ComplainHandleView;
import com.elbedor.manage.mvp.views.LoadDataView;

import javax.inject.Inject;

import rx.Subscriber;

public class ComplainHandle01Presenter implements Presenter {
    private ComplainHandleView view;

    private GetComplain01UseCase mGetComplain01UseCase;

    @Inject
    public ComplainHandle01Presenter(GetComplain01UseCase getComplain01UseCase) {
        this.mGetComplain01UseCase = getComplain01UseCase;
    }

    public void Complain01(String rid, String status, String remark) {
        view.showLoadingView();
        mGetComplain01UseCase.setStatus(status);
        mGetComplain01UseCase.setRemark(remark);
        mGetComplain01UseCase.setRid(rid);
        // Ismarkrepair is always sent as "0" here, while the 00 presenter takes it from its
        // caller.
        mGetComplain01UseCase.setIsmarkrepair("0");
        // Only onNext and onError dismiss the loading view; an empty onCompleted leaves it
        // showing.
        mGetComplain01UseCase.execute(new Subscriber<Empty>() {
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
        mGetComplain01UseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // Throws ClassCastException for any view that is not a ComplainHandleView.
        view = (ComplainHandleView) v;
    }

}
