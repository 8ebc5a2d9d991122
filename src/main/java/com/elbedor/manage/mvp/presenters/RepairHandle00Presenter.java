/*
 * Sends one repair-handling request. request shows loading, copies the remark, rid and repairman
 * id into the use case and executes it; success goes to render and failure to showError, and both
 * close the loading view before updating it. The use case is unsubscribed in onDestroy, and
 * attachView must run before request.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetRepair00UseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairHandleView;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairHandle00Presenter implements Presenter {

    private RepairHandleView mView;

    /**
     * Holds the injected GetRepair00UseCase; its values are set anew by each request.
     */
    private GetRepair00UseCase mGetRepair01UseCase;


    @Inject
    public RepairHandle00Presenter(GetRepair00UseCase getRepair00UseCase) {
        mGetRepair01UseCase = getRepair00UseCase;
    }


    /**
     * The remaek argument is passed to setRemark, and manid to setRepairmanid.
     */
    public void request(String rid, String manid, String remaek) {
        mView.showLoadingView();
        mGetRepair01UseCase.setRemark(remaek);
        mGetRepair01UseCase.setRid(rid);
        mGetRepair01UseCase.setRepairmanid(manid);
        mGetRepair01UseCase.execute(new Subscriber<Empty>() {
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

    public void showError(Throwable e){
        mView.onLoadingComplete();
        // The view gets text made from the exception by ErrorHandler rather than the Throwable
        // itself.
        mView.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    public void render(){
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
        this.mView = (RepairHandleView) v;
    }
}
