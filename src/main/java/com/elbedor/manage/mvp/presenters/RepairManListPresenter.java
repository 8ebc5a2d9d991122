/*
 * Loads the list of people who can handle a repair for one community and shows it in a
 * RepairManListView. getData shows the loading view, sets the community id on
 * GetRepairManListUseCase and executes it with an anonymous subscriber. onNext goes to render,
 * onError to showError, and onCompleted hides the loading view.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.RepairComplainManResponse;
import com.elbedor.manage.domain.GetRepairManListUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairManListView;

import javax.inject.Inject;

import rx.Subscriber;

// 事务处理人Presenter
public class RepairManListPresenter implements Presenter {

    private RepairManListView mView;
    private GetRepairManListUseCase mGetComplainManListUseCase;

    @Inject
    public RepairManListPresenter(GetRepairManListUseCase getComplainManListUseCase) {
        this.mGetComplainManListUseCase = getComplainManListUseCase;
    }

    /**
     * mView must already be attached, as the first step uses it.
     */
    public void getData(String community) {
        mView.showLoadingView();
        mGetComplainManListUseCase.setCommuntyid(community);
        mGetComplainManListUseCase.execute(new Subscriber<RepairComplainManResponse>() {
            @Override
            public void onCompleted() {
                mView.onLoadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                RepairManListPresenter.this.showError(e);
            }

            @Override
            public void onNext(RepairComplainManResponse repairComplainManResponse) {
                RepairManListPresenter.this.render(repairComplainManResponse);
            }
        });
    }

    public void showError(Throwable e) {
        // No retry callback is passed, and unlike render this path does not call onLoadingComplete
        // itself.
        mView.showErrorView(e, null, null);
    }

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
        // Called on teardown to unsubscribe the running request through the use case.
        this.mGetComplainManListUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.mView = (RepairManListView) v;
    }
}
