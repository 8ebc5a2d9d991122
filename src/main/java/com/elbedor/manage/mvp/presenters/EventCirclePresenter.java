/*
 * Loads a paged list of circle actions for one event into an EventCircleView, and sends praise
 * requests for single items. attachView and setEventId must run before fetch: fetch touches the
 * view at once and passes eventId to the use case. fetch restarts at page 1 and onLoadMore moves
 * forward a page. Both share offset, loadState and hasError with the inner subscriber, which reads
 * loadState to choose between a full error view and a short message. onDestroy unsubscribes both
 * use cases.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.CircleExploreActionList;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetEventCircleUseCase;
import com.elbedor.manage.mvp.views.EventCircleView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class EventCirclePresenter implements Presenter {

    private final GetEventCircleUseCase useCase;
    private final CirclePraiseUseCase praiseUseCase;
    private EventCircleView view;
    /**
     * Page number sent to the use case. Page 1 is the first page.
     */
    private int offset = 1;
    /**
     * Set when a load-more request fails, so the next onLoadMore asks for the same page again
     * instead of skipping it.
     */
    private boolean hasError = false;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;
    private String eventId;
    private final String uid;

    @Inject
    public EventCirclePresenter(GetEventCircleUseCase useCase, CirclePraiseUseCase praiseUseCase) {
        this.useCase = useCase;
        this.praiseUseCase = praiseUseCase;
        // The uid is read once, at construction, so every praise sent by this presenter carries
        // the user who was current when it was built.
        uid = LifeApplication.getInstance().getCurrentUser().getUid();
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
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView loadDataView) {
        view = (EventCircleView) loadDataView;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void fetch() {
        showLoading();
        offset = 1;
        loadState = 16;
        useCase.setOffset(offset);
        useCase.setActivityid(eventId);
        useCase.execute(new CircleExploreActionListSubscriber());
    }

    public void onLoadMore() {
        // Example: offset is 3 and the last load-more failed. hasError is true, so offset stays 3
        // and page 3 is requested again. After that succeeds, hasError is false and the next call
        // asks for page 4.
        if (!hasError) offset = offset + 1;
        loadState = 18;
        useCase.setOffset(offset);
        useCase.setActivityid(eventId);
        useCase.execute(new CircleExploreActionListSubscriber());
    }

    /**
     * Only rid and uid go to the use case. position and bubbleView are handed back to the view on
     * success so it can update that item. A failure reaches the empty onError, and the view hears
     * nothing.
     */
    public void praise(String rid, int position, BubbleView bubbleView) {
        praiseUseCase.setRid(rid);
        praiseUseCase.setUid(uid);
        praiseUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Empty empty) {
                view.onPraiseSucceeded(position, bubbleView);
            }
        });
    }

    private void showError(Throwable error) {
        view.showErrorView(error, null, null);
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

    private void render(CircleExploreActionList circleExploreActionList) {
        // The view receives the current loadState with the list, so one render call serves both
        // the first load and load more.
        view.render(loadState, circleExploreActionList.getList());
    }

    @RxLogSubscriber
    class CircleExploreActionListSubscriber extends Subscriber<CircleExploreActionList> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // A failure on the first load or on a refresh replaces the content with the error
            // view. A failure on load more keeps the list, sets hasError and shows a short
            // message. Any other loadState value is ignored.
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
        public void onNext(CircleExploreActionList circleExploreActionList) {
            // Clearing the flag before rendering lets the next onLoadMore advance to the following
            // page.
            hasError = false;
            loadingComplete();
            render(circleExploreActionList);
        }
    }
}
