/*
 * Pages circle topics into TopicView using an offset and a loadState code: 0x10 for first load,
 * 0x11 for refresh and 0x12 for load more. loadFirst shows the loading view and restarts at offset
 * 1. onRefresh restarts at 1 without the loading view. onLoadMore advances the offset unless the
 * previous load-more failed. TopicListSubscriber reads loadState to handle errors, and on every
 * success it clears hasError, ends loading and passes loadState with the list to view.render.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.CircleTagResponse;
import com.elbedor.manage.domain.GetCircleTopicUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.TopicView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class TopicPresenter implements Presenter {
    private final GetCircleTopicUseCase topicUseCase;
    private TopicView view;
    /**
     * The offset starts at 1. A successful chain of loads sends 1, then 2, then 3.
     */
    private int offset = 1;
    private boolean hasError = false;
    // 0x10 = first load, 0x11 = refresh, 0x12 = load more
    private int loadState = 0x10;

    @Inject
    public TopicPresenter(GetCircleTopicUseCase topicUseCase) {
        this.topicUseCase = topicUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        topicUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (TopicView) v;
    }

    public void loadFirst() {
        showLoading();
        offset = 1;
        loadState = 0x10;
        topicUseCase.setOffset(offset);
        topicUseCase.execute(new TopicListSubscriber());
    }

    public void onRefresh() {
        offset = 1;
        loadState = 0x11;
        topicUseCase.setOffset(offset);
        topicUseCase.execute(new TopicListSubscriber());
    }

    public void onLoadMore() {
        // Example: the load for offset 2 fails, so hasError is true and the next onLoadMore
        // requests offset 2 again.
        if (!hasError) {
            offset += 1;
        }

        loadState = 0x12;
        topicUseCase.setOffset(offset);
        topicUseCase.execute(new TopicListSubscriber());
    }

    private void showError(Throwable e) {
        // The retry action handed to the view is loadFirst, so a retry after a failed first load
        // or refresh restarts at offset 1 and shows the loading view.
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

    private void render(CircleTagResponse list) {
        view.render(loadState, list.getList());
    }

    @RxLogSubscriber
    class TopicListSubscriber extends Subscriber<CircleTagResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            switch (loadState) {
                case 0x10:
                case 0x11:
                    showError(e);
                    break;

                case 0x12:
                    // onRefresh does not clear hasError. The flag stays set after a failed
                    // load-more until some request succeeds.
                    hasError = true;
                    showErrorMessage("加载失败,请重试");
                    break;
            }
        }

        @Override
        public void onNext(CircleTagResponse circleTagResponse) {
            // Any success clears the flag, including a first load or refresh, so the next
            // load-more advances normally.
            hasError = false;
            loadingComplete();
            render(circleTagResponse);
        }
    }
}
