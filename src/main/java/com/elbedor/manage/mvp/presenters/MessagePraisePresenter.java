/*
 * Pages through praise messages with GetMessagePraiseUseCase, sharing the page offset, loadState
 * and the hasError flag with DataListSubscriber. loadFirst shows the loading view and restarts at
 * page 1. onRefresh also restarts at page 1 but without the loading view, and onLoadMore requests
 * the next page. Each response is rendered with the loadState that was current when it arrived.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.MessageCircleResponse;
import com.elbedor.manage.domain.GetMessagePraiseUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.MessageCircleView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class MessagePraisePresenter implements Presenter {

    private MessageCircleView view;
    /**
     * Page number sent to the use case; it begins at 1 and goes back to 1 on loadFirst or
     * onRefresh.
     */
    private int offset = 1;
    /**
     * True after a failed load-more, so the next onLoadMore does not increment offset and asks for
     * the failed page again.
     */
    private boolean hasError = false;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;
    private final GetMessagePraiseUseCase useCase;

    @Inject
    public MessagePraisePresenter(GetMessagePraiseUseCase useCase) {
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
        view = (MessageCircleView) v;
    }

    public void loadFirst() {
        showLoading();
        offset = 1;
        loadState = 16;
        useCase.setOffset(offset);
        useCase.execute(new DataListSubscriber());
    }

    public void onRefresh() {
        offset = 1;
        loadState = 17;
        useCase.setOffset(offset);
        useCase.execute(new DataListSubscriber());
    }

    public void onLoadMore() {
        // Example: pages 1 and 2 are loaded and offset is 2. A successful call asks for 3, but if
        // that fails the next call asks for 3 again.
        if (!hasError) {
            offset++;
        }
        loadState = 18;
        useCase.setOffset(offset);
        useCase.execute(new DataListSubscriber());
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

    private void render(MessageCircleResponse response) {
        view.render(loadState, response.getList());
    }


    @RxLogSubscriber
    class DataListSubscriber extends Subscriber<MessageCircleResponse> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A first load or refresh that fails shows the full error view with loadFirst as its
            // retry. A failed load-more keeps the list and shows only a short message.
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
        public void onNext(MessageCircleResponse response) {
            hasError = false;
            loadingComplete();
            render(response);
        }
    }
}
