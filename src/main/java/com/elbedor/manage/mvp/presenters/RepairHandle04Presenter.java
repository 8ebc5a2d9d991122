/*
 * Passes a repair update of status, remark and photo URIs to the injected use case and drives the
 * attached view through loading, then render on success or an error message on failure. attachView
 * has to come first, since request and both result paths call the view; onDestroy unsubscribes the
 * use case.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetRepair04UseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairHandleView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairHandle04Presenter implements Presenter {

    private GetRepair04UseCase mGetRepair01UseCase;
    private RepairHandleView mView;

    @Inject
    public RepairHandle04Presenter(GetRepair04UseCase getRepair00UseCase) {
        this.mGetRepair01UseCase = getRepair00UseCase;
    }

    /**
     * Throws if attachView was not called yet. The four setters run before execute, so the use
     * case starts with this call's values.
     */
    public void request(String rid, String status, String remark,List<Uri> photoUris) {
        mView.showLoadingView();
        mGetRepair01UseCase.setRemark(remark);
        mGetRepair01UseCase.setRid(rid);
        mGetRepair01UseCase.setStatus(status);
        mGetRepair01UseCase.setPhotos(photoUris);
        mGetRepair01UseCase.execute(new Subscriber<Empty>() {

            // No action here; only onNext or onError closes the loading view.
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
        // Throws ClassCastException unless the view is a RepairHandleView.
        mView = (RepairHandleView) v;
    }
}
