/*
 * Submits a status change with a remark for one complaint. Complain03 loads rid, status and remark
 * into the injected use case, runs it, and routes the outcome through render or showError to the
 * ComplainHandleView. The view must be attached before Complain03 runs. onDestroy unsubscribes the
 * use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetComplain03UseCase;
import com.elbedor.manage.mvp.views.ComplainHandleView;
import com.elbedor.manage.mvp.views.LoadDataView;

import javax.inject.Inject;

import rx.Subscriber;

public class ComplainHandle03Presenter implements Presenter {
    private ComplainHandleView view;

    private GetComplain03UseCase mGetComplain03UseCase;

    @Inject
    public ComplainHandle03Presenter(GetComplain03UseCase getComplain03UseCase) {
        this.mGetComplain03UseCase = getComplain03UseCase;
    }

    private void render() {
        view.onLoadingComplete();
        view.render();
    }

    /**
     * The exception is turned into display text through ErrorHandler before it reaches the view.
     */
    private void showError(Throwable e) {
        view.onLoadingComplete();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    public void Complain03(String rid, String status, String remark) {
        view.showLoadingView();
        mGetComplain03UseCase.setStatus(status);
        mGetComplain03UseCase.setRemark(remark);
        mGetComplain03UseCase.setRid(rid);
        // Ismarkrepair is always sent as "0".
        mGetComplain03UseCase.setIsmarkrepair("0");
        // An empty onCompleted means only an emission or an error clears the loading view.
        mGetComplain03UseCase.execute(new Subscriber<Empty>() {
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

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mGetComplain03UseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // Throws ClassCastException unless the view implements ComplainHandleView.
        view = (ComplainHandleView) v;
    }


}
