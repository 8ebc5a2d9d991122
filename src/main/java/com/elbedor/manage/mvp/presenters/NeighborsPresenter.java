/*
 * Drives the neighbourhood circle feed: a paged post list, a separate top-event fetch and praise
 * actions. loadFirst and onRefresh reset to page 1, and onLoadMore moves to the next page; each
 * one sets loadState before executing. CircleListSubscriber reads loadState to pass the mode to
 * view.render and to choose how an error is shown. A first-load or refresh error gets a full error
 * view that retries loadFirst. A load-more error sets hasError and shows a message, so the next
 * onLoadMore asks for the same page again.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.data.entities.CircleItemResponse;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetCircleTopEventUseCase;
import com.elbedor.manage.domain.GetCircleUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.NeighborsView;
import com.elbedor.manage.ui.widgets.CircleView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 小区presenter
 */
public class NeighborsPresenter implements Presenter {

    private final GetCircleTopEventUseCase topEventUseCase;
    private final GetCircleUseCase circleUseCase;
    private final CirclePraiseUseCase praiseUseCase;
    private final String uid;

    private NeighborsView view;

    /**
     * Page number sent to the use case, starting at 1 for the first page.
     */
    private int offset = 1;

    /**
     * True after a load-more failure, so that the next onLoadMore keeps offset instead of
     * advancing it.
     */
    private boolean hasError = false;
    // 16: first load, 17: refresh, 18: load more
    private int loadState = 16;

    @Inject
    public NeighborsPresenter(GetCircleTopEventUseCase topEventUseCase,
                              GetCircleUseCase circleUseCase,
                              CirclePraiseUseCase praiseUseCase) {
        this.topEventUseCase = topEventUseCase;
        this.circleUseCase = circleUseCase;
        this.praiseUseCase = praiseUseCase;
        // The uid is read once here, so every praise call from this presenter uses the user who
        // was current at construction.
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
        topEventUseCase.unSubscribe();
        circleUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (NeighborsView) v;
    }

    /**
     * 获取热门事件
     */
    public void fetchEvent() {
        // The top-event fetch shows no loading view, and a failure only tells the view through
        // onFetchEventFailed.
        topEventUseCase.execute(new Subscriber<CircleAction>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onFetchEventFailed();
            }

            @Override
            public void onNext(CircleAction response) {
                view.onFetchEventSucceeded(response.getList());
            }
        });
    }

    /**
     * 第一次获取
     */
    public void loadFirst() {
        // Only loadFirst shows the loading view; refresh and load more do not call showLoading.
        showLoading();
        offset = 1;
        hasError = false;
        loadState = 16;
        circleUseCase.setOffset(offset);
        circleUseCase.execute(new CircleListSubscriber());
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        offset = 1;
        hasError = false;
        loadState = 17;
        circleUseCase.setOffset(offset);
        circleUseCase.execute(new CircleListSubscriber());
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // Example: offset is 3 and the request for page 4 fails, leaving offset 4 and hasError
        // true; the next onLoadMore clears the flag and asks for page 4 again instead of page 5.
        if (!hasError) {
            offset++;
        } else {
            // retry the page that failed
            hasError = false;
        }

        // loadState is a shared field read when the subscriber fires, so a request started later
        // changes how an earlier, still-pending response is rendered or reported.
        loadState = 18;
        circleUseCase.setOffset(offset);
        circleUseCase.execute(new CircleListSubscriber());
    }

    /**
     * 点赞
     */
    public void praise(String rid, final CircleView circleView) {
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
                // The same CircleView passed in is handed back, so the view can update that one
                // item.
                view.onPraiseSucceeded(circleView);
            }
        });
    }

    private void showError(Throwable e) {
        view.showErrorView(e, null, () -> loadFirst());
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

    private void render(CircleItemResponse response) {
        view.render(loadState ,response.getList());
    }

    @RxLogSubscriber
    class CircleListSubscriber extends Subscriber<CircleItemResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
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
        public void onNext(CircleItemResponse response) {
            // Loading is cleared on every result in all three modes, and render forwards loadState
            // so the view knows whether to replace or append.
            loadingComplete();
            render(response);
        }

    }
}
