/*
 * Sends status, remark and photo URIs for a repair to the injected use case, and moves the
 * attached view from loading to render on success or to an error message on failure. attachView
 * must precede request, since request and both result paths use the view; onDestroy unsubscribes
 * the use case.
 */
package com.elbedor.manage.mvp.presenters;

import android.net.Uri;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.GetRepair11UseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairHandleView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairHandle11Presenter implements Presenter {

    private GetRepair11UseCase mGetRepair01UseCase;
    private RepairHandleView mView;

    @Inject
    public RepairHandle11Presenter(GetRepair11UseCase getRepair00UseCase) {
        this.mGetRepair01UseCase = getRepair00UseCase;
    }

    /**
     * Requires an attached view or this line throws. The setters run before execute, so the use
     * case starts with this call's values.
     */
    public void request(String rid,  String status, String remark,List<Uri> photoUris) {
        mView.showLoadingView();
        mGetRepair01UseCase.setRemark(remark);
        mGetRepair01UseCase.setRid(rid);
        mGetRepair01UseCase.setStatus(status);
        mGetRepair01UseCase.setPhotos(photoUris);
        mGetRepair01UseCase.execute(new Subscriber<Empty>() {

            // Empty; only onNext or onError dismisses the loading view.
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

    /**
     * Ends loading before telling the view to render the success state.
     */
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
