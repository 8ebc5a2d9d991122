/*
 * Sends a repair update carrying status, remark, user id and photo URIs to the injected use case,
 * and moves the attached view from loading to either render or an error message. Call attachView
 * before request, since request and both result paths use the view; onDestroy unsubscribes the use
 * case.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetRepair03UseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairHandleView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairHandle03Presenter implements Presenter {

    private GetRepair03UseCase mGetRepair01UseCase;
    private RepairHandleView mView;

    @Inject
    public RepairHandle03Presenter(GetRepair03UseCase getRepair00UseCase) {
        this.mGetRepair01UseCase = getRepair00UseCase;
    }

    /**
     * All five values go into the use case before execute, so it starts with this call's data.
     * mView must already be set, or the first line throws.
     */
    public void request(String rid, String status, String remark, String userid, List<Uri> photoUris) {
        mView.showLoadingView();
        mGetRepair01UseCase.setRemark(remark);
        mGetRepair01UseCase.setRid(rid);
        mGetRepair01UseCase.setStatus(status);
        mGetRepair01UseCase.setUserid(userid);
        mGetRepair01UseCase.setPhotos(photoUris);
        mGetRepair01UseCase.execute(new Subscriber<Empty>() {

            // Left empty; the loading view is closed only through onNext or onError.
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
        // A LoadDataView that is not a RepairHandleView makes this cast throw.
        mView = (RepairHandleView) v;
    }
}
