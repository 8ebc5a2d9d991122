/*
 * Drives a circle item's detail screen, which has the item itself, a paged list of comments and a
 * praise action. setRid must run first, because it puts the same rid on all three use cases and
 * the current user id on the praise use case. fetch loads the detail with the full loading and
 * error views, and its retry calls fetch again. onLoadMore pages through the comments via
 * ListSubscriber, using offset and hasError to choose the page to request. onDestroy unsubscribes
 * all three use cases.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.CircleComment;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetCircleCommentUseCase;
import com.elbedor.manage.domain.GetCircleDetailUseCase;
import com.elbedor.manage.entities.CircleDetailEntity;
import com.elbedor.manage.mvp.views.CircleDetailView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class CircleDetailPresenter implements Presenter {

    /**
     * ListSubscriber checks only LOAD_CIRCLE_DETAIL_LIST. loadState starts as LOAD_CIRCLE_DETAIL,
     * and onLoadMore switches it to the list value.
     */
    private static final int LOAD_CIRCLE_DETAIL = 16;
    private static final int LOAD_CIRCLE_DETAIL_LIST = 18;

    private CircleDetailView view;
    /**
     * The comment page number starts at 1. For example, the first onLoadMore with no earlier error
     * raises it to 2. If page 2 fails, the next call requests 2 again, and a success after that
     * lets the following call request 3.
     */
    private int offset = 1;
    private boolean hasError = false;
    private int loadState = LOAD_CIRCLE_DETAIL;

    private final GetCircleDetailUseCase getCircleDetailUseCase;
    private final GetCircleCommentUseCase getCircleCommentUseCase;
    private final CirclePraiseUseCase praiseUseCase;

    @Inject
    public CircleDetailPresenter(GetCircleDetailUseCase getCircleDetailUseCase,GetCircleCommentUseCase getCircleCommentUseCase,
                                 CirclePraiseUseCase praiseUseCase) {
        this.getCircleDetailUseCase = getCircleDetailUseCase;
        this.getCircleCommentUseCase = getCircleCommentUseCase;
        this.praiseUseCase = praiseUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getCircleDetailUseCase.unSubscribe();
        getCircleCommentUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (CircleDetailView) v;
    }

    public void setRid(String rid) {
        getCircleDetailUseCase.setRid(rid);
        getCircleCommentUseCase.setRid(rid);
        praiseUseCase.setRid(rid);
        // The praise use case also needs the user id, read here from the application each time
        // setRid runs.
        praiseUseCase.setUid(LifeApplication.getInstance().getUID());
    }

    /**
     * Sends a praise for the item set by setRid. It shows no progress and only tells the view
     * whether the call succeeded or failed.
     */
    public void parse() {
        praiseUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onPraiseFailed();
            }

            @Override
            public void onNext(Empty empty) {
                view.onPraiseSucceeded();
            }
        });
    }

    public void fetch() {
        showLoading();
        getCircleDetailUseCase.execute(new Subscriber<CircleDetailEntity>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(CircleDetailEntity response) {
                // Loading is marked complete before the detail is rendered, so the view leaves its
                // loading state first.
                loadingComplete();
                view.render(response);
            }
        });
    }

    public void onLoadMore() {
        // after a failed load the same page is requested again
        if (!hasError) {
            offset += 1;
        }
        // This is set before execute, so a failure of this request goes through the list branch in
        // ListSubscriber.onError.
        loadState = LOAD_CIRCLE_DETAIL_LIST;
        getCircleCommentUseCase.setOffset(offset);
        getCircleCommentUseCase.execute(new ListSubscriber());
    }

    private void showError(Throwable e) {
        view.showErrorView(e, null, CircleDetailPresenter.this::fetch);
    }

    private void showErrorMessage(String error) {
        view.showError(error);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoading() {
        view.showLoadingView();
    }

    @RxLogSubscriber
    private class ListSubscriber extends Subscriber<CircleComment> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Only list loads report errors to the user; for any other loadState the error is
            // dropped silently.
            switch (loadState) {
                case LOAD_CIRCLE_DETAIL_LIST:
                    // The failure is reported through a showError message rather than the full
                    // error view that fetch uses.
                    hasError = true;
                    showErrorMessage("加载失败,请重试");
                    break;
            }
        }

        @Override
        public void onNext(CircleComment response) {
            // A successful page clears the flag, so the next onLoadMore moves offset forward
            // again.
            hasError = false;
            // Only the page's list is passed on; whether it is appended or replaces earlier items
            // is left to the view.
            view.render(response.getList());
        }
    }
}
