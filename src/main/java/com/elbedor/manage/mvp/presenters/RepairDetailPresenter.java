/*
 * Loads one repair's details into the view. fetchData stores the rid, shows loading, passes the
 * rid to the use case and executes it; a result is rendered, completion closes the loading view,
 * and an error shows the error view, whose retry calls fetchData again with the stored rid.
 * loadFirst executes with whatever rid the use case already holds and shows no loading view first.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.RepairComplainDetailResponse;
import com.elbedor.manage.domain.GetRepairDetailUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairDetailView;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

public class RepairDetailPresenter implements Presenter {

    private RepairDetailView view;

    /**
     * Kept only so that the retry in showErrorView can ask again for the same repair.
     */
    private String rid;

    private GetRepairDetailUseCase getDetailUseCase;
    @Inject
    public RepairDetailPresenter(GetRepairDetailUseCase getDetailUseCase) {
        this.getDetailUseCase = getDetailUseCase;
    }

    public void loadFirst(){
        // No rid is set here, so the request uses the value left on the use case by an earlier
        // setRid.
        getDetailUseCase.execute(new Subscriber<RepairComplainDetailResponse>() {
            @Override
            public void onCompleted() {
                loadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                showErrorView(e);
            }

            @Override
            public void onNext(RepairComplainDetailResponse repairComplainDetailResponse) {
                render(repairComplainDetailResponse);
            }
        });
    }

    public void fetchData(String rid){
        this.rid = rid;
        showLoadingView();
        getDetailUseCase.setRid(rid);
        getDetailUseCase.execute(new Subscriber<RepairComplainDetailResponse>() {
            @Override
            public void onCompleted() {
                // In RxJava onCompleted and onError are exclusive end events, so on failure the
                // error view stands in for onLoadingComplete.
                loadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                showErrorView(e);
            }

            @Override
            public void onNext(RepairComplainDetailResponse repairComplainDetailResponse) {
                render(repairComplainDetailResponse);
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getDetailUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (RepairDetailView) v;
    }

    private void render(RepairComplainDetailResponse response){
        view.render(response);
    }

    private void loadingComplete(){
        view.onLoadingComplete();
    }

    private void showLoadingView(){
        view.showLoadingView();
    }

    private void showErrorMessage(String msg){
        view.showError(msg);
    }

    @DebugLog
    private void showErrorView(Throwable e){
        // The lambda reads rid when retry is pressed, so it uses the id from the latest fetchData
        // call.
        view.showErrorView(e, null, () -> fetchData(rid));
    }

}
