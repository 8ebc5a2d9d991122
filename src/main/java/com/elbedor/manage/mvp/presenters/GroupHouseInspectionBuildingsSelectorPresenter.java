/*
 * Loads the list of buildings to choose from and moves the attached view through its loading,
 * empty, error and content states. fetchData shows the loading view and runs the use case with a
 * new DataSubscriber. The result goes to render, and a failure goes to showError, whose retry
 * action calls fetchData again.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.BuildingsResponse;
import com.elbedor.manage.domain.GetBuildingsUseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectionBuildingsSelectorView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class GroupHouseInspectionBuildingsSelectorPresenter implements Presenter {
    private GetBuildingsUseCase mUseCase;
    private GroupHouseInspectionBuildingsSelectorView mView;

    @Inject
    public GroupHouseInspectionBuildingsSelectorPresenter(GetBuildingsUseCase useCase) {
        mUseCase = useCase;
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
        this.mView = (GroupHouseInspectionBuildingsSelectorView) v;
    }

    public void fetchData() {
        mView.showLoadingView();
        mUseCase.execute(new DataSubscriber());
    }

    private void render(BuildingsResponse building) {
        // A null list and a list of size 0 both count as empty; the empty view gets no retry
        // action, and onLoadingComplete is called only on the content branch.
        if (building.getList() == null || building.getList().size() <= 0) {
            mView.showEmptyView(null, null);
        } else {
            mView.render(building);
            mView.onLoadingComplete();
        }
    }

    private void showError(Throwable throwable) {
        // Passing this::fetchData lets a retry repeat the whole request, loading view included.
        mView.showErrorView(throwable, null, this::fetchData);
    }

    @RxLogSubscriber
    class DataSubscriber extends Subscriber<BuildingsResponse> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(BuildingsResponse building) {
            render(building);
        }
    }
}
