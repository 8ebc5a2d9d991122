/*
 * Drives a paged list of explore-circle entries and a praise action for an ExploreCircleView.
 * fetch resets paging to the first page, and onLoadMore advances it. Both hand the offset to the
 * shared list use case and deliver results through CircleExploreListSubscriber, which reads
 * loadState and hasError to decide how to render or report. praise runs a separate use case with
 * the current user's uid and reports success for one list position. attachView must be called
 * before any of these, since every callback goes through the view field.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetCircleExploreCircleUseCase;
import com.elbedor.manage.mvp.views.ExploreCircleView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class ExploreCirclePresenter implements Presenter {
    private final GetCircleExploreCircleUseCase circleUseCase;
    private final CirclePraiseUseCase praiseUseCase;

    private ExploreCircleView view;
    private final String uid;
    /**
     * Page number handed to the list use case. It starts at 1 and fetch resets it to 1.
     */
    private int offset = 1;
    /**
     * Set when a load-more request fails, so the next onLoadMore retries the same offset instead
     * of skipping a page. Any page that arrives through onNext clears it.
     */
    private boolean hasError = false;
    // 16: first load, 17: refresh, 18: load more
    private int loadState = 16;

    @Inject
    public ExploreCirclePresenter(GetCircleExploreCircleUseCase circleUseCase, CirclePraiseUseCase praiseUseCase) {
        this.circleUseCase = circleUseCase;
        this.praiseUseCase = praiseUseCase;
        // The uid is read once, at construction, so LifeApplication must already hold a current
        // user when this presenter is built.
        this.uid = LifeApplication.getInstance().getCurrentUser().getUid();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        circleUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (ExploreCircleView) v;
    }

    public void fetch() {
        showLoading();
        // Paging and mode are reset before the request runs, so the subscriber treats the result
        // as a first load.
        offset = 1;
        loadState = 16;
        circleUseCase.setOffset(offset);
        circleUseCase.execute(new CircleExploreListSubscriber());
    }

    public void onLoadMore() {
        // Example: offset 2 loaded and offset 3 failed, so hasError is true. This call keeps
        // offset at 3 and requests it again instead of moving on to 4.
        if (!hasError) {
            offset += 1;
        }
        loadState = 18;
        circleUseCase.setOffset(offset);
        circleUseCase.execute(new CircleExploreListSubscriber());
    }

    /**
     * position and praiseView go back to the view unchanged, so it can update the exact bubble
     * that was tapped.
     */
    public void praise(String rid, final int position, final BubbleView praiseView) {
        praiseUseCase.setRid(rid);
        praiseUseCase.setUid(this.uid);
        praiseUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Empty empty) {
                view.onPraiseSucceeded(position, praiseView);
            }
        });
    }

    @RxLogSubscriber
    class CircleExploreListSubscriber extends Subscriber<CircleExploreResponse> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A load-more failure shows a short message and keeps the current list. First-load and
            // refresh failures hand the throwable to the view's full error screen.
            switch (loadState) {
                case 18:
                    hasError = true;
                    showErrorMessage("加载失败,请重试");
                    break;
                case 16:
                    showError(e);
                    break;
                case 17:
                    showError(e);
                    break;
            }
        }

        @Override
        public void onNext(CircleExploreResponse list) {
            // Clearing the flag here means the next onLoadMore moves on to the following offset.
            hasError = false;
            loadingComplete();
            render(list);
        }
    }

    private void showError(Throwable e) {
        view.showErrorView(e, null, null);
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

    private void render(CircleExploreResponse response) {
        // loadState is read when the response arrives and passed along with the list, so the view
        // can tell a first load from a load more.
        this.view.render(loadState, response.getList());
    }
}
