/*
 * Submits one handling action on a repair record: the record id, a status, a remark, a role id, a
 * list of user ids and a list of photo Uris are all set on AcceptWorkerUseCase, which is then
 * executed. The result carries no data (Empty), so success only tells the RepairHandleView to
 * render, while failure passes an ErrorHandler message to showError. Every setter runs on each
 * request, so values from an earlier call are overwritten.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.AcceptWorkerUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairHandleView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairWorkerHandlerPresenter implements Presenter {

    private RepairHandleView mView;
    private AcceptWorkerUseCase mUseCase;

    @Inject
    public RepairWorkerHandlerPresenter(AcceptWorkerUseCase useCase) {
        this.mUseCase = useCase;
    }

    /**
     * Shows the loading view before the use case runs; a view must be attached first.
     */
    public void request(String rid, String status, String remark, String roleid, List<String> userid, List<Uri> photos) {
        mView.showLoadingView();
        mUseCase.setRemark(remark);
        mUseCase.setRid(rid);
        mUseCase.setCurrentstatus(status);
        mUseCase.setRoleid(roleid);
        mUseCase.setUserid(userid);
        mUseCase.setPhotos(photos);
        mUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                RepairWorkerHandlerPresenter.this.showError(e);
            }

            @Override
            public void onNext(Empty empty) {
                // onCompleted is empty, so onLoadingComplete runs through render on success and through showError on failure.
                RepairWorkerHandlerPresenter.this.render();
            }
        });
    }

    public void showError(Throwable e) {
        // The text shown comes from ErrorHandler, not the raw exception, and the loading view is
        // hidden first.
        mView.onLoadingComplete();
        mView.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    public void render() {
        mView.onLoadingComplete();
        // Takes no data because the response is Empty; it only signals that the action went
        // through.
        mView.render();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        mView = (RepairHandleView) v;
    }
}
