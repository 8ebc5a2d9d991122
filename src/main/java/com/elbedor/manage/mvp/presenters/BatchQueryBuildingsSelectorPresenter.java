/*
 * Loads the buildings of the current community and moves a selector view through its loading,
 * content, empty and error states. fetchData shows the loading view, reads the community id from
 * the application and puts it on the use case, then runs the use case with a DataSubscriber. That
 * subscriber sends results to render and failures to showError. attachView must be called before
 * fetchData, because every step calls through mView, and onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.BuildingResponse;
import com.elbedor.manage.domain.GetBuildingForBoundUseCase;
import com.elbedor.manage.mvp.views.BatchQueryBuildingsSelectorView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 查询小区楼栋选择的Presenter
 */
public class BatchQueryBuildingsSelectorPresenter implements Presenter {

    private BatchQueryBuildingsSelectorView mView;
    private GetBuildingForBoundUseCase mUseCase;

    @Inject
    public BatchQueryBuildingsSelectorPresenter(GetBuildingForBoundUseCase userCase) {
        this.mUseCase = userCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        mUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast assumes the view implements BatchQueryBuildingsSelectorView; any other
        // LoadDataView throws ClassCastException here.
        mView = (BatchQueryBuildingsSelectorView) v;
    }

    /**
     * 加载小区楼栋数据
     */
    public void fetchData() {
        mView.showLoadingView();
        mUseCase.setCommunityid(LifeApplication.getInstance().getCommunityId());
        mUseCase.execute(new DataSubscriber());
    }

    private void render(BuildingResponse response) {
        // A null list and an empty list both lead to the empty view, so mView.render only ever
        // receives a response with at least one building.
        if (response.getList() != null && response.getList().size() > 0) {
            mView.render(response);
            mView.onLoadingComplete();
        } else {
            //传null
            mView.showEmptyView(null, null);
        }
    }

    private void showError(Throwable e) {
        // The retry action calls fetchData again, which reads the community id afresh before
        // running the use case.
        mView.showErrorView(e, null, BatchQueryBuildingsSelectorPresenter.this::fetchData);
    }

    @RxLogSubscriber
    private class DataSubscriber extends Subscriber<BuildingResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(BuildingResponse response) {
            render(response);
        }
    }
}
