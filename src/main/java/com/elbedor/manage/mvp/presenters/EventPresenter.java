/*
 * Pages through a list of circle events for an EventView. loadFirst shows the loading view and
 * asks for page 1. onRefresh asks for page 1 without the loading view. onLoadMore asks for the
 * next page. The inner subscriber reads the shared loadState to route errors and sets hasError to
 * hold the offset after a failed load-more. attachView must come before loadFirst, which touches
 * the view at once.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.domain.GetCircleEventUseCase;
import com.elbedor.manage.mvp.views.EventView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class EventPresenter implements Presenter {

    private final GetCircleEventUseCase eventUseCase;
    private EventView view;
    private int offset = 1;
    private boolean hasError = false;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;

    @Inject
    public EventPresenter(GetCircleEventUseCase eventUseCase) {
        this.eventUseCase = eventUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        eventUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView loadDataView) {
        view = (EventView) loadDataView;
    }

    public void loadFirst() {
        showLoading();
        offset = 1;
        loadState = 16;
        eventUseCase.setOffset(offset);
        eventUseCase.execute(new EventListSubscriber());
    }

    /**
     * Unlike loadFirst, this skips the loading view and tags the result with 17. A failure still
     * shows the full error view, as on a first load.
     */
    public void onRefresh() {
        offset = 1;
        loadState = 17;
        eventUseCase.setOffset(offset);
        eventUseCase.execute(new EventListSubscriber());
    }

    public void onLoadMore() {
        // After a failed load-more the offset is left unchanged, so the same page is retried.
        // Otherwise it moves on one page.
        if (!hasError) offset = offset + 1;
        loadState = 18;
        eventUseCase.setOffset(offset);
        eventUseCase.execute(new EventListSubscriber());
    }

    private void showError(Throwable error) {
        // loadFirst is given as the retry action, so a retry from the error view starts again at
        // page 1 and shows the loading view.
        view.showErrorView(error, null, this::loadFirst);
    }

    private void showErrorMessage(String error) {
        view.showError(error);
    }

    private void showLoading() {
        view.showLoadingView();
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void render(CircleAction circleAction) {
        view.render(loadState, circleAction.getList());
    }

    @RxLogSubscriber
    class EventListSubscriber extends Subscriber<CircleAction> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // States 16 and 17 replace the screen with the error view. State 18 keeps the list and
            // shows a message.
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
        public void onNext(CircleAction circleAction) {
            // Resetting hasError here lets the next load-more advance past the page that just
            // loaded.
            hasError = false;
            loadingComplete();
            render(circleAction);
        }
    }

}
