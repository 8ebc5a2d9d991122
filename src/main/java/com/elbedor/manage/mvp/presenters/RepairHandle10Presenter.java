/*
 * Hands a repair's status, remark and photo URIs to the injected use case and switches the
 * attached view from loading to render or to an error message. Because request and both result
 * paths touch the view, attachView must come first; onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetRepair10UseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairHandleView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairHandle10Presenter implements Presenter {

    private GetRepair10UseCase mGetRepair01UseCase;
    private RepairHandleView mView;

    @Inject
    public RepairHandle10Presenter(GetRepair10UseCase getRepair00UseCase) {
        this.mGetRepair01UseCase = getRepair00UseCase;
    }

    /**
     * Throws unless attachView ran before. All four values are set before execute, so the use case
     * starts with this call's data.
     */
    public void request(String rid,  String status, String remark,List<Uri> photoUris) {
        mView.showLoadingView();
        mGetRepair01UseCase.setRemark(remark);
        mGetRepair01UseCase.setRid(rid);
        mGetRepair01UseCase.setStatus(status);
        mGetRepair01UseCase.setPhotos(photoUris);
        mGetRepair01UseCase.execute(new Subscriber<Empty>() {

            // Does nothing; loading ends only in onNext or onError.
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
        // Any view other than a RepairHandleView makes this cast throw.
        mView = (RepairHandleView) v;
    }
}
