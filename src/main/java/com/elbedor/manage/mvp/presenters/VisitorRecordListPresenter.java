/*
 * Drives a paged visitor-record list. It asks GetVisitorRecordListUseCase for the page number held
 * in offset, then passes each result to the attached VisitorRecordListView along with loadState,
 * which marks the load as first, refresh or load-more. attachView must run before any load method,
 * because every view call goes through the view field. Each entry point sets offset and loadState
 * before calling execute, and the shared subscriber reads loadState when a load fails.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.VisitorRecordListResponse;
import com.elbedor.manage.domain.GetVisitorRecordListUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.VisitorRecordListView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class VisitorRecordListPresenter implements Presenter {
    private final GetVisitorRecordListUseCase useCase;
    private VisitorRecordListView view;
    private int offset = 1;
    /**
     * Set when a load-more fails, so the next onLoadMore asks for the same page again instead of
     * skipping it. Any successful result clears it.
     */
    private boolean hasError = false;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;

    @Inject
    public VisitorRecordListPresenter(GetVisitorRecordListUseCase useCase) {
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
        // Unchecked cast: a LoadDataView that is not a VisitorRecordListView throws
        // ClassCastException here.
        view = (VisitorRecordListView) v;
    }

    public void loadFirst() {
        showLoading();
        offset = 1;
        loadState = 16;
        useCase.setOffset(offset);
        useCase.execute(new VisitorRecordListSubscriber());
    }

    public void onRefresh() {
        offset = 1;
        loadState = 17;
        useCase.setOffset(offset);
        useCase.execute(new VisitorRecordListSubscriber());
    }

    public void onLoadMore() {
        if (!hasError) {
            // Example: after pages 1 and 2 load, offset is 2 and this requests page 3. If page 3
            // fails, hasError stays true and the retry requests page 3 again.
            offset += 1;
        }
        loadState = 18;
        useCase.setOffset(offset);
        useCase.execute(new VisitorRecordListSubscriber());
    }

    private void showError(Throwable e) {
        view.showErrorView(e, null, this::loadFirst);
    }

    private void showErrorMessage(String message) {
        view.showError(message);
    }

    private void showLoading() {
        view.showLoadingView();
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void render(VisitorRecordListResponse response) {
        view.render(loadState, response.getList());
    }

    @RxLogSubscriber
    private class VisitorRecordListSubscriber extends Subscriber<VisitorRecordListResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // First loads and refreshes replace the screen with an error view whose retry button
            // calls loadFirst. A failed load-more keeps the list on screen and only shows a short
            // message.
            switch (loadState) {
                case 16:
                case 17:
                    showError(e);
                    break;
                case 18:
                    hasError = true;
                    showErrorMessage("加载失败,请重试");
                    break;
            }
        }

        @Override
        public void onNext(VisitorRecordListResponse response) {
            hasError = false;
            loadingComplete();
            render(response);
        }
    }

}
