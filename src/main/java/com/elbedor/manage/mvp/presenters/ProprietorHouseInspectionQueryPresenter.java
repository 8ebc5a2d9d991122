/*
 * Searches houses by name and pages through the hits. query stores the name, resets the use case
 * offset and starts a first load; onLoadMore reuses the stored name and continues through
 * executeInOffset. loadState (16 or 18) decides whether a result replaces the list through render
 * or is appended through onLoadMoreComplete, and whether an error shows a message or calls
 * onLoadMoreError. Only query shows progress, but it is hidden on every result and every error.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.HouseApprovedResponse;
import com.elbedor.manage.domain.GetHouseListUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionQueryView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

public class ProprietorHouseInspectionQueryPresenter implements Presenter {

    private ProprietorHouseInspectionQueryView mView;

    private GetHouseListUseCase mUseCase;

    /**
     * Kept so that load-more repeats the last query; it is still null if onLoadMore runs before
     * any query.
     */
    private String houseName;

    // 16: first load, 18: load more
    private int loadState = 16;


    @Inject
    public ProprietorHouseInspectionQueryPresenter(GetHouseListUseCase useCase) {
        this.mUseCase = useCase;
    }

    public void query(String houseName) {
        mView.showProgress();
        this.houseName = houseName;
        mUseCase.resetOffset();
        mUseCase.setHousename(houseName);
        mUseCase.execute(new ResultSubscriber());
        // Marks the request as a first load, so its result goes to render and its error shows a
        // message.
        loadState = 16;
    }

    public void onLoadMore() {
        // The first load-more after a query resets the offset; later ones (state already 18)
        // continue from where the use case stopped.
        if (loadState != 18) {
            mUseCase.resetOffset();
        }//否则为继续加载更多的情况,Offset不需要重置
        mUseCase.setHousename(houseName);
        mUseCase.executeInOffset(new ResultSubscriber());
        loadState = 18;
    }


    @DebugLog
    private void onErrorHandle(Throwable e) {
        mView.hideProgress();
        switch (loadState) {
            case 16:
                // Only a first load shows the error text; a failed load-more calls onLoadMoreError
                // and shows no message.
                mView.showError(ErrorHandler.getErrorMsgFromException(e));
                break;
            case 18:
                mView.onLoadMoreError();
                break;
            default:
                break;
        }
    }

    @DebugLog
    private void onNextHandle(HouseApprovedResponse response) {
        mView.hideProgress();
        // Only 16 and 18 are ever assigned, so these two cases cover every result.
        switch (loadState) {
            case 16:
                mView.render(response.getList());
                break;
            case 18:
                mView.onLoadMoreComplete(response.getList());
                break;
        }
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
        this.mView = (ProprietorHouseInspectionQueryView) v;
    }

    @RxLogSubscriber
    class ResultSubscriber extends Subscriber<HouseApprovedResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            onErrorHandle(e);
        }

        @Override
        public void onNext(HouseApprovedResponse houseApprovedResponse) {
            onNextHandle(houseApprovedResponse);
        }
    }
}
