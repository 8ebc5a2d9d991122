/*
 * Loads one complaint's detail by its id and drives the view's loading, content and error states.
 * fetchData stores the id, so refreshData and the error view's retry can request the same record
 * again. Both load paths call the same render and loadingComplete helpers.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.RepairComplainDetailResponse;
import com.elbedor.manage.domain.GetComplainDetailUseCase;
import com.elbedor.manage.mvp.views.ComplainDetailView;
import com.elbedor.manage.mvp.views.LoadDataView;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

public class ComplainDetailPresenter implements Presenter {

    private ComplainDetailView view;
    private GetComplainDetailUseCase getDetailUseCase;

    /**
     * Stored by fetchData, and refreshData relies on it. Calling refreshData before any fetchData
     * sends a null id.
     */
    private String rid;

    @Inject
    public ComplainDetailPresenter(GetComplainDetailUseCase getDetailUseCase) {
        this.getDetailUseCase = getDetailUseCase;
    }

    /**
     * The id is saved before the request so a retry from showErrorView can reuse it.
     */
    public void fetchData(String rid) {
        this.rid = rid;
        showLoadingView();
        getDetailUseCase.setRid(rid);
        getDetailUseCase.execute(new Subscriber<RepairComplainDetailResponse>() {
            @Override
            public void onCompleted() {
                // The loading state ends only on completion, so a failed request never calls
                // onLoadingComplete and ends in the error view instead.
                loadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                showErrorView(e);
            }

            @Override
            public void onNext(RepairComplainDetailResponse response) {
                render(response);
            }
        });
    }

    /**
     * Same flow as fetchData, but it reuses the stored rid instead of taking a new one.
     */
    public void refreshData() {
        showLoadingView();
        getDetailUseCase.setRid(rid);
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
            public void onNext(RepairComplainDetailResponse response) {
                render(response);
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
        this.view = (ComplainDetailView) v;
    }

    private void render(RepairComplainDetailResponse response) {
        view.render(response);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void showErrorMessage(String message) {
        view.showError(message);
    }

    @DebugLog
    private void showErrorView(Throwable e) {
        // Retry always goes through fetchData with the stored rid, even when refreshData started
        // the failed request.
        view.showErrorView(e, null, () -> fetchData(rid));
    }
}
