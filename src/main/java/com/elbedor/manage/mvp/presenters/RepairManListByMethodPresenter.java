/*
 * Loads the list of people who can handle a repair, filtered by a community id and a method value,
 * and shows it in a RepairManListView. getData copies both values into the use case, then executes
 * it with an anonymous subscriber that forwards data to render and failures to showError.
 * attachView must run before getData because every step goes through mView.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.RepairComplainManResponse;
import com.elbedor.manage.domain.GetRepairManListByMethodUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairManListView;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairManListByMethodPresenter implements Presenter {

    private RepairManListView mView;
    private GetRepairManListByMethodUseCase mGetComplainManListUseCase;

    @Inject
    public RepairManListByMethodPresenter(GetRepairManListByMethodUseCase getComplainManListUseCase) {
        this.mGetComplainManListUseCase = getComplainManListUseCase;
    }

    public void getData(String method, String community) {
        mView.showLoadingView();
        mGetComplainManListUseCase.setCommuntyid(community);
        mGetComplainManListUseCase.setMethod(method);
        mGetComplainManListUseCase.execute(new Subscriber<RepairComplainManResponse>() {
            @Override
            public void onCompleted() {
                mView.onLoadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                // The error view gets no retry action, so recovering needs the caller to invoke
                // getData again.
                RepairManListByMethodPresenter.this.showError(e);
            }

            @Override
            public void onNext(RepairComplainManResponse repairComplainManResponse) {
                RepairManListByMethodPresenter.this.render(repairComplainManResponse);
            }
        });
    }

    public void showError(Throwable e) {
        mView.showErrorView(e, null, null);
    }

    /**
     * render hides the loading view itself, and onCompleted hides it again when the stream
     * finishes normally.
     */
    public void render(RepairComplainManResponse repairComplainManResponse) {
        mView.render(repairComplainManResponse);
        mView.onLoadingComplete();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        this.mGetComplainManListUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.mView = (RepairManListView) v;
    }
}
