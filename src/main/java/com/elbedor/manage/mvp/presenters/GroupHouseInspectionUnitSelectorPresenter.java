/*
 * Loads the units of a set of buildings and lets the user approve one inspection. fetchData turns
 * the building ids into a request, keeps it, and runs the units use case. A non-empty reply is
 * rendered, while an empty reply or an error shows a view whose retry reruns the same request.
 * acceptHouseInspection runs a second use case for one id and reports either the approved content
 * or an error message. attachView must run before any call, since every path uses the view, and
 * onDestroy unsubscribes both use cases.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.BuildingDetailResponse;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.request.BuildingRequest;
import com.elbedor.manage.domain.GroupInsSuccessUseCase;
import com.elbedor.manage.domain.GroupInsUnitsUseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectionUnitSelectorView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import hugo.weaving.DebugLog;

import java.util.Arrays;

import javax.inject.Inject;

import rx.Subscriber;

public class GroupHouseInspectionUnitSelectorPresenter implements Presenter {

    private GroupInsUnitsUseCase mUseCase;

    private GroupInsSuccessUseCase mGroupInsSuccessUseCase;

    private GroupHouseInspectionUnitSelectorView mView;


    private BuildingRequest buildingRequest;

    @Inject
    public GroupHouseInspectionUnitSelectorPresenter(GroupInsUnitsUseCase useCase, GroupInsSuccessUseCase groupInsSuccessUseCase) {
        this.mGroupInsSuccessUseCase = groupInsSuccessUseCase;
        this.mUseCase = useCase;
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
        mGroupInsSuccessUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        mView = (GroupHouseInspectionUnitSelectorView) v;
    }

    public void fetchData(String[] buildingIds) {
        // Arrays.asList is backed by the caller's array, so later writes to buildingIds change the
        // stored request.
        buildingRequest = new BuildingRequest(Arrays.asList(buildingIds));
        execute();
    }

    private void execute() {
        mView.showLoadingView();
        // The stored request is set again on every run, which lets a retry resend the last ids
        // without being given any arguments.
        mUseCase.setBuildingRequest(buildingRequest);
        mUseCase.execute(new DataSubscriber());
    }


    public void acceptHouseInspection(String id) {
        mView.showProgress();
        mGroupInsSuccessUseCase.setRid(id);
        mGroupInsSuccessUseCase.execute(new ApprovedSubscriber());
    }

    @DebugLog
    private void render(BuildingDetailResponse response) {
        // A null list and a list of size zero are both treated as no data.
        if (response.getList() != null&&response.getList().size()>0) {
            mView.render(response);
            mView.onLoadingComplete();
        } else {
            mView.showEmptyView(null, this::execute);
            mView.onLoadingComplete();
        }
    }

    private void showError(Throwable e) {
        mView.showErrorView(e, null, this::execute);
    }

    @RxLogSubscriber
    class DataSubscriber extends Subscriber<BuildingDetailResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(BuildingDetailResponse response) {
            render(response);
        }
    }

    @RxLogSubscriber
    class ApprovedSubscriber extends Subscriber<Content> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed approval hides the progress and shows a message, and the unit list on
            // screen is left as it is.
            mView.hideProgress();
            mView.showError(ErrorHandler.getErrorMsgFromException(e));
        }

        @Override
        public void onNext(Content content) {
            mView.hideProgress();
            mView.onHouseApproved(content);
        }
    }
}
