/*
 * Loads a paged list of complaints into a ComplainListView and tracks whether each response
 * answers a first load, a refresh or a load-more. loadFirst stores the isPending and param
 * filters, and onRefresh and onLoadMore reuse them, so loadFirst must run first. Every request
 * runs through the one injected use case with a new RepairComplaintListSubscriber. That subscriber
 * branches on loadState as it reads it when the result arrives, not as it was when the request was
 * made. The isError flag keeps onLoadMore on the same page after a failed load-more.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.RepairsComplainsResponse;
import com.elbedor.manage.domain.GetComplainListUseCase;
import com.elbedor.manage.mvp.views.ComplainListView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class ComplainListPresenter implements Presenter {

    /**
     * Mode codes for loadState; they only need to be distinct values for the switch labels.
     */
    private final int LOAD_NET_IDLE = 16;
    private final int LOAD_NET_REFRESHING = 17;
    private final int LOAD_NET_LOADMORE = 18;

    private ComplainListView view;
    private GetComplainListUseCase useCase;

    /**
     * Page number of the last load-more. Pages start at 1, which is the page loadFirst and
     * onRefresh request and go back to.
     */
    private int currentOffset = 1;
    /**
     * Set by a failed load-more and cleared by a successful one, or by loadFirst or onRefresh;
     * while it is true, onLoadMore requests the same page again.
     */
    private boolean isError = false;
    /**
     * Mode of the latest request; the subscriber reads it when a result arrives.
     */
    private int loadState = LOAD_NET_IDLE;
    /**
     * Filters saved by loadFirst, then reused by refresh, load-more and the error-view retry.
     */
    private String isPending;
    private String param;

    @Inject
    public ComplainListPresenter(GetComplainListUseCase useCase) {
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
        useCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (ComplainListView) v;
    }

    public void loadFirst(String isPending, String params) {
        showLoadingView();
        this.isPending = isPending;
        this.param = params;
        loadState = LOAD_NET_IDLE;
        currentOffset = 1;
        isError = false;
        useCase.setIspending(isPending);
        useCase.setParam(params);
        useCase.setPageno(1);
        useCase.execute(new RepairComplaintListSubscriber());
    }

    /**
     * Unlike loadFirst, this does not show the loading view, and it keeps the filters loadFirst
     * stored.
     */
    public void onRefresh() {
        loadState = LOAD_NET_REFRESHING;
        currentOffset = 1;
        isError = false;
        useCase.setIspending(isPending);
        useCase.setParam(param);
        useCase.setPageno(1);
        useCase.execute(new RepairComplaintListSubscriber());
    }

    /**
     * Example: after loadFirst, currentOffset is 1 and a load-more asks for page 2. If that fails,
     * isError is set, so the next load-more asks for page 2 again. Once that succeeds, onNext
     * clears isError and the following call asks for page 3.
     */
    public void onLoadMore() {
        if (!isError) {
            currentOffset += 1;
        }
        loadState = LOAD_NET_LOADMORE;
        useCase.setIspending(isPending);
        useCase.setParam(param);
        useCase.setPageno(currentOffset);
        useCase.execute(new RepairComplaintListSubscriber());
    }

    @RxLogSubscriber
    class RepairComplaintListSubscriber extends Subscriber<RepairsComplainsResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            switch (loadState) {
                // Only a failed first load replaces the screen with the error view, whose retry
                // callback reruns loadFirst with the stored filters.
                case LOAD_NET_IDLE:
                    showErrorView(e);
                    break;
                case LOAD_NET_LOADMORE:
                    isError = true;
                    showErrorMessage("加载失败,请重试");
                    view.onLoadMoreError();
                    break;
                // onRefresh already reset the offset to 1 and cleared isError, so a failed refresh
                // leaves paging at the first page.
                case LOAD_NET_REFRESHING:
                    showErrorMessage("刷新失败,请重试");
                    view.onRefreshError();
                    break;
            }
        }

        @Override
        public void onNext(RepairsComplainsResponse response) {

            switch (loadState) {

                case LOAD_NET_IDLE:
                    // A null or empty list shows the empty view instead, and onLoadingComplete is
                    // not called on this branch.
                    if (response.getList() == null || response.getList().size() <= 0) {
                        showEmptyView();
                    } else {
                        render(response);
                    }
                    break;
                case LOAD_NET_LOADMORE:
                    // Load-more results go to the view without the null or empty check used by the
                    // other two modes.
                    isError = false;
                    onLoadMoreComplete(response);
                    break;
                case LOAD_NET_REFRESHING:
                    if (response.getList() == null || response.getList().size() <= 0) {
                        showEmptyView();
                    } else {
                        onRefreshComplete(response);
                    }
                    break;
            }

        }
    }

    private void showErrorView(Throwable e) {
        // The lambda reads isPending and param when retry is invoked, not when the error view is
        // built.
        view.showErrorView(e, null, () -> loadFirst(isPending, param));
    }

    private void showErrorMessage(String message) {
        view.showError(message);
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
        // This does not call onLoadingComplete, since a load-more never shows the loading view.
        view.onLoadMoreComplete(response);
    }
}
