/*
 * Sends a repair request built from rid, manid and remark to the injected use case, and moves the
 * attached view from a loading state to either render or an error message. attachView must run
 * before request, because request and both result paths call the view, and onDestroy unsubscribes
 * the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetRepair02UseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairHandleView;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairHandle02Presenter implements Presenter {

    private GetRepair02UseCase mGetRepair01UseCase;
    private RepairHandleView mView;

    @Inject
    public RepairHandle02Presenter(GetRepair02UseCase getRepair00UseCase) {
        this.mGetRepair01UseCase = getRepair00UseCase;
    }

    /**
     * Precondition: attachView has been called, or mView is null and the first line throws. The
     * setters run before execute, so the use case already holds this call's three values when it
     * starts.
     */
    public void request(String rid, String manid, String remark) {
        mView.showLoadingView();
        mGetRepair01UseCase.setRemark(remark);
        mGetRepair01UseCase.setRid(rid);
        mGetRepair01UseCase.setRepairmanid(manid);
        mGetRepair01UseCase.execute(new Subscriber<Empty>() {

            // Does nothing, so only onNext or onError ends the loading view.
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

    public void showError(Throwable e) {
        mView.onLoadingComplete();
        mView.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    public void render() {
        mView.onLoadingComplete();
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
        mGetRepair01UseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // Throws ClassCastException if the view passed in is not a RepairHandleView.
        mView = (RepairHandleView) v;
    }
}
