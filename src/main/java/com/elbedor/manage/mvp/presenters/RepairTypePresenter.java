/*
 * Fetches the list of repair types through GetRepairTypeListUseCase and shows it in a
 * RepairTypeView. loadData takes no input: it shows the loading view, then executes the use case
 * with an anonymous subscriber that sends data to render and errors to showError. attachView must
 * come first.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.RepairComplainTypeResponse;
import com.elbedor.manage.domain.GetRepairTypeListUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairTypeView;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 事务类型
 */

public class RepairTypePresenter implements Presenter {

    private RepairTypeView mView;
    private GetRepairTypeListUseCase mGetComplainTypeListUseCase;

    @Inject
    public RepairTypePresenter(GetRepairTypeListUseCase getComplainTypeListUseCase) {
        this.mGetComplainTypeListUseCase = getComplainTypeListUseCase;
    }

    public void loadData() {
        mView.showLoadingView();
        mGetComplainTypeListUseCase.execute(new Subscriber<RepairComplainTypeResponse>() {
            @Override
            public void onCompleted() {
                // The loading view is hidden here on normal completion; render and showError do
                // not hide it themselves.
                mView.onLoadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                RepairTypePresenter.this.showError(e);
            }

            @Override
            public void onNext(RepairComplainTypeResponse typeResponse) {
                RepairTypePresenter.this.render(typeResponse);
            }
        });
    }


    private void render(RepairComplainTypeResponse typeResponse) {
        mView.render(typeResponse);
    }

    private void showError(Throwable e) {
        // The error view has no retry action, so a caller must call loadData again.
        mView.showErrorView(e, null, null);
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        this.mGetComplainTypeListUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.mView = (RepairTypeView) v;
    }
}
