/*
 * Passes a repair's status, remark and photo URIs to the injected use case and moves the attached
 * view from loading to render on success or to an error message on failure. attachView must run
 * first, because request and both result paths call the view; onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetRepair13UseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairHandleView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairHandle13Presenter implements Presenter {

    private GetRepair13UseCase mGetRepair01UseCase;
    private RepairHandleView mView;

    @Inject
    public RepairHandle13Presenter(GetRepair13UseCase getRepair00UseCase) {
        this.mGetRepair01UseCase = getRepair00UseCase;
    }

    /**
     * Throws if no view is attached. The four setters fill the use case before execute, so it
     * starts with this call's values.
     */
    public void request(String rid,  String status, String remark,List<Uri> photoUris) {
        mView.showLoadingView();
        mGetRepair01UseCase.setRemark(remark);
        mGetRepair01UseCase.setRid(rid);
        mGetRepair01UseCase.setStatus(status);
        mGetRepair01UseCase.setPhotos(photoUris);
        mGetRepair01UseCase.execute(new Subscriber<Empty>() {

            // Left empty; only onNext or onError ends loading.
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
     * Closes loading, then shows the message ErrorHandler builds from the throwable.
     */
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
        mView = (RepairHandleView) v;
    }
}
