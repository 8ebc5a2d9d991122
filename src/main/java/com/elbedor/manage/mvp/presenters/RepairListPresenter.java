/*
 * Drives a paged list of repair and complaint records for a RepairListView, with three kinds of
 * request: first load, pull-to-refresh and load-more. Filters (pending flag, param, buildings,
 * types) are stored through setters and copied into the shared GetRepairListUseCase before every
 * execute, so setters must be called before the load they should affect. Each load sets loadState
 * to 16, 17 or 18, and the single RepairComplaintListSubscriber class reads that field in its
 * callbacks to choose which view method to call. currentOffset and isError together track the page
 * number across load-more calls.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.RepairsComplainsResponse;
import com.elbedor.manage.domain.GetRepairListUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.RepairListView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

//事务列表Presenter
public class RepairListPresenter implements Presenter {

    private GetRepairListUseCase useCase;
    private RepairListView view;
    private String pending;
    private String param;
    private ArrayList<String> buildings;
    private ArrayList<String> types;
    /**
     * 16 means first load, 17 refresh and 18 load more, as read by the subscriber's switch
     * statements; the value set by the latest request decides how any response or error is routed.
     */
    private int loadState = 16;
    /**
     * Page number sent to the use case; pages start at 1 and only onLoadMore raises it.
     */
    private int currentOffset = 1;
    /**
     * Set when a load-more fails so that the next onLoadMore requests the same page again instead
     * of skipping it.
     */
    private boolean isError = false;

    @Inject
    public RepairListPresenter(GetRepairListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        this.useCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast throws ClassCastException for a LoadDataView that is not a RepairListView;
        // attach before any load, since every callback goes through view.
        view = (RepairListView)v;
    }

    public void setPending(String flag) {
        this.pending = flag;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setBuildings(ArrayList<String> buildings) {
        this.buildings = buildings;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

    /**
     * Unlike onRefresh, this shows the full-screen loading view first; both reset paging to page 1
     * and clear isError.
     */
    public void loadFirst() {
        showLoadingView();
        this.loadState = 16;
        currentOffset = 1;
        isError = false;
        useCase.setIspending(pending);
        useCase.setParam(param);
        useCase.setBuildings(buildings);
        useCase.setTypes(types);
        useCase.setPageno(1);
        useCase.execute(new RepairComplaintListSubscriber());
    }

    public void onRefresh() {
        this.loadState = 17;
        currentOffset = 1;
        isError = false;
        useCase.setIspending(pending);
        useCase.setParam(param);
        useCase.setBuildings(buildings);
        useCase.setTypes(types);
        useCase.setPageno(1);
        useCase.execute(new RepairComplaintListSubscriber());
    }

    public void onLoadMore() {
        // Example: pages 1 and 2 are loaded and page 3 fails, setting isError; the next call skips
        // the increment and asks for page 3 again, and a success then clears isError.
        if (!isError) {
            currentOffset++;
        }
        this.loadState = 18;
        useCase.setIspending(pending);
        useCase.setParam(param);
        useCase.setBuildings(buildings);
        useCase.setTypes(types);
        useCase.setPageno(currentOffset);
        useCase.execute(new RepairComplaintListSubscriber());
    }

    private void showErrorView(Throwable e) {
        // The retry action reruns loadFirst, so a retry uses whatever filters are stored at that
        // moment.
        view.showErrorView(e, null, this::loadFirst);
    }

    private void showErrorMessage(String msg) {
        view.showError(msg);
    }

    private void showEmptyView() {
        view.showEmptyView(null, null);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(RepairsComplainsResponse response) {
        view.onLoadingComplete();
        view.render(response);
    }

    private void onRefreshComplete(RepairsComplainsResponse response) {
        view.onLoadingComplete();
        view.onRefreshComplete(response);
    }

    private void onLoadMoreComplete(RepairsComplainsResponse response) {
        view.onLoadingComplete();
        view.onLoadMoreComplete(response);
    }

    @RxLogSubscriber
    private class RepairComplaintListSubscriber extends Subscriber<RepairsComplainsResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            switch (loadState) {
                case 16:
                    showErrorView(e);
                    break;
                case 17:
                    showErrorMessage("刷新失败,请重试");
                    view.onRefreshError();
                    break;
                case 18:
                    // Leaves currentOffset on the failed page so the next onLoadMore retries it.
                    isError = true;
                    showErrorMessage("加载失败,请重试");
                    view.onLoadMoreError();
                    break;
            }
        }

        @Override
        public void onNext(RepairsComplainsResponse response) {
            switch (loadState) {
                case 16:
                    // A null or empty list on first load shows the empty view instead of
                    // rendering.
                    if (response.getList() != null && response.getList().size() > 0) {
                        render(response);
                    } else {
                        showEmptyView();
                    }
                    break;
                case 17:
                    if (response.getList() != null && response.getList().size() > 0) {
                        onRefreshComplete(response);
                    } else {
                        // A refresh that returns no records also switches the screen to the empty
                        // view.
                        showEmptyView();
                    }
                    break;
                case 18:
                    // Load-more passes the response on even when its list is empty, leaving
                    // end-of-list handling to the view.
                    isError = false;
                    onLoadMoreComplete(response);
                    break;
            }
        }
    }

}
