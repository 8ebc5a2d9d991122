/*
 * Presents a paged list of pending inspections. The caller attaches a view, sets the four filter
 * values, then calls fetchData, onRefresh or onLoadMore; each copies the filters into the shared
 * use case and runs it with a new ResultSubscriber. The use case holds the paging offset: execute
 * resets it before every full load, while executeInOffset continues from it. loadState records the
 * kind of the latest request, and the result and error handlers read it when the answer arrives to
 * pick the matching view callbacks. onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.domain.PersonInsPendingsListUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionPendingView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import hugo.weaving.DebugLog;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

public class ProprietorHouseInspectionPendingPresenter implements Presenter {

    private ProprietorHouseInspectionPendingView mView;
    private PersonInsPendingsListUseCase mUseCase;

    /**
     * Filter values, null until their setters run, copied into the use case again on every request
     * so that a refresh or load-more repeats the current filter.
     */
    private String param;
    private String type;
    private ArrayList<String> buildings;
    private ArrayList<String> types;


    // 16: first load, 17: refresh, 18: load more
    private int loadState = 16;



    @Inject
    public ProprietorHouseInspectionPendingPresenter(PersonInsPendingsListUseCase useCase) {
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
    }

    @Override
    public void attachView(LoadDataView v) {
        // Must run before fetchData, onRefresh or onLoadMore, which all call mView; a view of
        // another LoadDataView type fails here with ClassCastException.
        this.mView = (ProprietorHouseInspectionPendingView) v;
    }


    public void setParam(String param) {
        this.param = param;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBuildings(ArrayList<String> buildings) {
        this.buildings = buildings;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

    /**
     * Also used as the retry action of the error and empty views, so every retry restarts as a
     * first load (state 16) with the full-screen loading view.
     */
    public void fetchData(){
        loadState = 16;
        mView.showLoadingView();
        execute();

    }

    private void execute() {
        // Resetting here makes every first load and refresh start from the first page, whatever a
        // load-more has advanced.
        mUseCase.resetOffset();
        mUseCase.setParam(param);
        mUseCase.setType(type);
        mUseCase.setBuildings(buildings);
        mUseCase.setTypes(types);
        mUseCase.execute(new ResultSubscriber());
    }

    private void executeOffset(){
        mUseCase.setParam(param);
        mUseCase.setType(type);
        mUseCase.setBuildings(buildings);
        mUseCase.setTypes(types);
        mUseCase.executeInOffset(new ResultSubscriber());
    }

    public void onRefresh() {
        loadState = 17;
        mUseCase.resetOffset();
        execute();
    }

    public void onLoadMore() {
        // Example: fetchData sets 16, so the first onLoadMore resets the offset, runs and sets 18;
        // a second onLoadMore sees 18 and continues from the offset the use case kept.
        if (loadState != 18) {
            mUseCase.resetOffset();
        }//否则为继续加载更多的情况,Offset不需要重置
        executeOffset();
        // Assigned after the call so that the check above sees the kind of the previous request.
        loadState = 18;
    }

    @DebugLog
    private void showErrorView(Throwable e){
        // The null argument is passed through unchanged; retry is bound to fetchData, so it
        // ignores the refresh or load-more state that failed.
        mView.showErrorView(e, null, this::fetchData);
    }

    @DebugLog
    private void onErrorHandle(Throwable e){
        // The error is routed by the kind of the latest request: a full error screen for a first
        // load, and a callback for refresh or load-more that leaves the list in place.
        switch (loadState){
            case 16:
                showErrorView(e);
                break;
            case 17:
                mView.onRefreshError();
                break;
            case 18:
                mView.onLoadMoreError();
                break;
            default:
                break;
        }

        // Runs for every state, so each failure also shows the message that ErrorHandler builds
        // from the exception.
        mView.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @DebugLog
    private void onNextHandle(InspectionListResponse response) {

        switch (loadState) {
            case 16:
                // A null list and an empty list are both treated as no data, and the empty view is
                // shown with fetchData as retry.
                if(response.getList() == null || response.getList().size() <= 0){
                    mView.showEmptyView(null, this::fetchData);
                }else {
                    mView.render(response.getList());
                    mView.onLoadingComplete();
                }
                break;
            case 17:
                // An empty refresh first ends the refresh with onRefreshError, then swaps to the
                // empty view; a non-empty one replaces the list through onRefreshComplete.
                if(response.getList() == null || response.getList().size() <= 0){
                    mView.onRefreshError();
                    mView.showEmptyView(null, this::fetchData);
                }else{
                    mView.onRefreshComplete(response.getList());
                }

                break;
            case 18:
                // The page goes to the view without any null or empty check, so the view decides
                // what an empty page means.
                mView.onLoadMoreComplete(response.getList());
                break;
            default:
                break;
        }
    }

    /**
     * Created new for each request; it only forwards onNext and onError to the presenter's
     * handlers, and completion does nothing.
     */
    @RxLogSubscriber
    private class ResultSubscriber extends Subscriber<InspectionListResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            onErrorHandle(e);
        }

        @Override
        public void onNext(InspectionListResponse response) {
            onNextHandle(response);
        }
    }
}
