/*
 * Submits a repair-handling result with photos. request shows loading, copies each field of the
 * RepairRequest plus the separate photo list into the use case, then executes it; success calls
 * render and failure calls showError, and each closes the loading view first. onDestroy
 * unsubscribes the use case, and the view must be attached before request.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.request.RepairRequest;
import com.elbedor.manage.domain.GetRepair01UseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairHandleView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairHandle01Presenter implements Presenter {

    private RepairHandleView mView;

    private GetRepair01UseCase mGetRepair01UseCase;


    @Inject
    public RepairHandle01Presenter(GetRepair01UseCase getRepair00UseCase) {
        mGetRepair01UseCase = getRepair00UseCase;
    }

    /**
     * repairRequest must be non-null because its getters are called directly; the photos come as a
     * separate argument because they are not read from the request.
     */
    public void request(RepairRequest repairRequest, List<Uri> photos) {
        mView.showLoadingView();
        mGetRepair01UseCase.setRemark(repairRequest.getRemark());
        mGetRepair01UseCase.setRid(repairRequest.getRid());
        mGetRepair01UseCase.setTypeid(repairRequest.getTypeid());
        mGetRepair01UseCase.setTypepid(repairRequest.getTypepid());
        mGetRepair01UseCase.setStatus(repairRequest.getStatus());
        mGetRepair01UseCase.setAmount(repairRequest.getAmount());
        mGetRepair01UseCase.setIscharge(repairRequest.getIscharge());
        mGetRepair01UseCase.setPaytype(repairRequest.getPaytype());
        mGetRepair01UseCase.setPhotos(photos);
        mGetRepair01UseCase.setUserid(repairRequest.getUserid());
        // Each call passes a new subscriber, and onCompleted does nothing, so render or showError
        // is the only feedback.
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

    /**
     * Public, like render, so it can be called from outside as well as from the subscriber; the
     * view gets the ErrorHandler text after loading is closed.
     */
    public void showError(Throwable e){
        mView.onLoadingComplete();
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
