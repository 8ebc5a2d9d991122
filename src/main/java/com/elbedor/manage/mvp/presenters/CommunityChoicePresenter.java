/*
 * Drives a two-step choice: first the buildings of a community, then the houses of a chosen
 * building. Each load shows the loading view, stores its id, sets it on its use case and executes
 * with its own subscriber. A non-empty list is rendered. An empty or null list shows the empty
 * view, and an error shows an error view whose retry reruns the same load. The stored ids exist so
 * those retries can repeat the last request.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.BuildingResponse;
import com.elbedor.manage.data.entities.HousesResponse;
import com.elbedor.manage.domain.GetBuildingForBoundUseCase;
import com.elbedor.manage.domain.GetHouseUseCase;
import com.elbedor.manage.mvp.views.CommunityChoiceView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class CommunityChoicePresenter implements Presenter {

    private CommunityChoiceView view;
    private final GetBuildingForBoundUseCase getBuildingForBoundUseCase;
    private final GetHouseUseCase getHouseUseCase;

    /**
     * Last community and building ids requested, read by the retry lambdas in the subscribers'
     * onError.
     */
    private String communityId;
    private String buildingId;

    @Inject
    public CommunityChoicePresenter(GetBuildingForBoundUseCase getBuildingForBoundUseCase, GetHouseUseCase getHouseUseCase) {
        this.getBuildingForBoundUseCase = getBuildingForBoundUseCase;
        this.getHouseUseCase = getHouseUseCase;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        getBuildingForBoundUseCase.unSubscribe();
        getHouseUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (CommunityChoiceView) v;
    }

    public void loadCommunityBuildingForBound(String communityId) {
        // The loading view goes up before the request, and only a non-empty result calls
        // onLoadingComplete.
        view.showLoadingView();
        this.communityId = communityId;
        // The id is set on the use case before execute, because execute reads the use case's
        // current state.
        getBuildingForBoundUseCase.setCommunityid(communityId);
        getBuildingForBoundUseCase.execute(new BuildingForBoundSubscriber());
    }

    public void loadCommunityHouseForBound(String buildingId) {
        view.showLoadingView();
        this.buildingId = buildingId;
        getHouseUseCase.setBuildingsid(buildingId);
        getHouseUseCase.execute(new HouseForBoundSubscriber());
    }

    @RxLogSubscriber
    class HouseForBoundSubscriber extends Subscriber<HousesResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The lambda reads buildingId when retry fires, so a newer loadCommunityHouseForBound
            // call in between changes what is retried.
            view.showErrorView(e, null, () -> loadCommunityHouseForBound(buildingId));
        }

        @Override
        public void onNext(HousesResponse response) {
            // Null and empty are treated alike. For example, a response whose list has zero
            // entries goes to showEmptyView with no retry action.
            if (response.getList() != null && response.getList().size() > 0) {
                view.onLoadingComplete();
                view.renderHouseForBound(response.getList());
            } else {
                view.showEmptyView(null, null);
            }
        }
    }

    @RxLogSubscriber
    class BuildingForBoundSubscriber extends Subscriber<BuildingResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Retrying here reloads buildings for the stored communityId.
            view.showErrorView(e, null, () -> loadCommunityBuildingForBound(communityId));
        }

        @Override
        public void onNext(BuildingResponse response) {
            if (response.getList() != null && response.getList().size() > 0) {
                view.onLoadingComplete();
                view.renderBuildingForBound(response.getList());
            } else {
                view.showEmptyView(null, null);
            }
        }
    }
}
