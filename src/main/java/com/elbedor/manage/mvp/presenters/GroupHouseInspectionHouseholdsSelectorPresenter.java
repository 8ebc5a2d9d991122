/*
 * Lists the houses of one unit and approves the inspection of a chosen house, reporting both to
 * the attached view. fetchData stores the unit id and calls execute, which shows the loading view
 * and runs the houses use case with a DataSubscriber. render then picks the empty view or the
 * content view, and errors show a retry that calls execute again. acceptHouseInspection runs a
 * second use case under a progress indicator, and ApprovedSubscriber hands the returned Content to
 * the view or shows an error message. onDestroy unsubscribes both use cases.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.UnitDetailResponse;
import com.elbedor.manage.domain.GroupInsHousesUseCase;
import com.elbedor.manage.domain.GroupInsSuccessUseCase;
import com.elbedor.manage.mvp.views.GroupHouseInspectionHouseholdsSelectorView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

public class GroupHouseInspectionHouseholdsSelectorPresenter implements Presenter {

    private GroupHouseInspectionHouseholdsSelectorView mView;

    private GroupInsHousesUseCase mUseCase;
    private GroupInsSuccessUseCase mGroupInsSuccessUseCase;
    /**
     * Unit id last passed to fetchData; execute and both retry actions read it, so a retry reloads
     * the most recently requested unit.
     */
    private String unitId;

    @Inject
    public GroupHouseInspectionHouseholdsSelectorPresenter(GroupInsHousesUseCase useCase,
                                                           GroupInsSuccessUseCase groupInsSuccessUseCase) {
        mUseCase = useCase;
        mGroupInsSuccessUseCase = groupInsSuccessUseCase;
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
        this.mView = (GroupHouseInspectionHouseholdsSelectorView) v;
    }

    /**
     * 获取单元的所有房子
     */
    public void fetchData(String unitId) {
        this.unitId = unitId;
        // fetchData must run before execute(), which relies on the unitId set here.
        execute();
    }

    private void execute() {
        mView.showLoadingView();
        mUseCase.setUnitid(unitId);
        // A new subscriber every time, since one cannot be reused after it ends.
        mUseCase.execute(new DataSubscriber());
    }

    public void acceptHouseInspection(String houseid) {
        mView.showProgress();
        // The house id is sent to the success use case as its rid.
        mGroupInsSuccessUseCase.setRid(houseid);
        mGroupInsSuccessUseCase.execute(new ApprovedSubscriber());
    }


    @DebugLog
    private void render(UnitDetailResponse unitDetailResponse) {
        // Null or empty houses lead to the empty view with a retry, and onLoadingComplete still
        // runs on both branches.
        if (unitDetailResponse.getHouses() == null || unitDetailResponse.getHouses().size() <= 0) {
            mView.showEmptyView(null, () -> execute());
            mView.onLoadingComplete();
        } else {
            mView.render(unitDetailResponse);
            mView.onLoadingComplete();
        }
    }

    private void showError(Throwable throwable) {
        // Retry calls execute(), not fetchData, so it re-requests the same unitId with a new
        // subscriber.
        mView.showErrorView(throwable, null, () -> execute());
    }

    @RxLogSubscriber
    class DataSubscriber extends Subscriber<UnitDetailResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showError(e);
        }

        @Override
        public void onNext(UnitDetailResponse unitDetailResponse) {
            render(unitDetailResponse);
        }
    }

    /**
     * Kept apart from DataSubscriber so that approval results never touch the list's loading,
     * empty or error views.
     */
    @RxLogSubscriber
    class ApprovedSubscriber extends Subscriber<Content> {

        @Override
        public void onCompleted() {

        }

        /**
         * Approval failures use hideProgress plus an ErrorHandler message, not the error view with
         * a retry that the list load uses.
         */
        @Override
        public void onError(Throwable e) {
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
