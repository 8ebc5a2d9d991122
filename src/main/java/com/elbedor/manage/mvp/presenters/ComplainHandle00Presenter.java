/*
 * Submits one handling action on a complaint: Complain00 copies nine string fields into the
 * injected use case, runs it, and reports the outcome to the attached ComplainHandleView.
 * attachView must run before Complain00, because the view field stays null until then and is used
 * at once. The loading view is dismissed by render when an Empty is emitted, or by showError on
 * failure. onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetComplain00UseCase;
import com.elbedor.manage.mvp.views.ComplainHandleView;
import com.elbedor.manage.mvp.views.LoadDataView;

import javax.inject.Inject;

import rx.Subscriber;

public class ComplainHandle00Presenter implements Presenter {
    private ComplainHandleView view;

    private GetComplain00UseCase mGetComplain00UseCase;

    @Inject
    public ComplainHandle00Presenter(GetComplain00UseCase getComplain00UseCase) {
        this.mGetComplain00UseCase = getComplain00UseCase;
    }


    /**
     * The use case is shared state, so each setter overwrites whatever the previous call left; all
     * nine fields are set on every call.
     */
    public void Complain00(String rid, String status, String assignmanid, String assignroleid, String ismarkrepair, String remark, String typeid, String typepid, String content) {
        view.showLoadingView();
        mGetComplain00UseCase.setAssignmanid(assignmanid);
        mGetComplain00UseCase.setAssignroleid(assignroleid);
        mGetComplain00UseCase.setIsmarkrepair(ismarkrepair);
        mGetComplain00UseCase.setRid(rid);
        mGetComplain00UseCase.setRemark(remark);
        mGetComplain00UseCase.setTypeid(typeid);
        mGetComplain00UseCase.setTypepid(typepid);
        mGetComplain00UseCase.setStatus(status);
        mGetComplain00UseCase.setContent(content);
        // onCompleted is empty, so the loading view is dismissed only when onNext or onError runs.
        mGetComplain00UseCase.execute(new Subscriber<Empty>() {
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
        mGetComplain00UseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // Throws ClassCastException if the given view is not a ComplainHandleView.
        view = (ComplainHandleView) v;
    }

}
