/*
 * Pages through the current user's circle posts, and can delete or praise a post, reporting to
 * MyCircleView. loadFirst, onRefresh and onLoadMore share offset, loadState and hasError. The
 * first two reset to page 1, onLoadMore moves forward, and CircleListSubscriber reads loadState to
 * choose how a result or failure is shown. The view receives loadState together with each page's
 * list. The user id is read once in the constructor and used for praise.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.CircleItemResponse;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.DeleteMyCircleUseCase;
import com.elbedor.manage.domain.GetMyCircleUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.MyCircleView;
import com.elbedor.manage.ui.widgets.CircleView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class MyCirclePresenter implements Presenter {

    private MyCircleView view;

    private final GetMyCircleUseCase getMyCircleUseCase;
    private final DeleteMyCircleUseCase deleteMyCircleUseCase;
    private final CirclePraiseUseCase praiseUseCase;

    /**
     * This is the page number requested, starting at 1.
     */
    private int offset = 1;
    /**
     * A failed load-more sets this flag, so the next onLoadMore asks for the same page again
     * instead of skipping it.
     */
    private boolean hasError = false;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;
    /**
     * The id is captured at construction, so the current user must already exist then, and later
     * user changes are not seen.
     */
    private final String uid;

    @Inject
    public MyCirclePresenter(GetMyCircleUseCase getMyCircleUseCase, DeleteMyCircleUseCase deleteMyCircleUseCase,
                             CirclePraiseUseCase praiseUseCase) {
        this.getMyCircleUseCase = getMyCircleUseCase;
        this.deleteMyCircleUseCase = deleteMyCircleUseCase;
        this.praiseUseCase = praiseUseCase;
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
        getMyCircleUseCase.unSubscribe();
        deleteMyCircleUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (MyCircleView) v;
    }

    /**
     * position is not used for the request; it is handed back to the view on success so it can
     * locate the deleted item.
     */
    public void delete(String rid, int position) {
        showProgress();
        deleteMyCircleUseCase.setRid(rid);
        deleteMyCircleUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                onDeleteFailedHandle(e);
            }

            @Override
            public void onNext(Empty empty) {
                onDeleteSucceededHandle(position);
            }
        });
    }

    public void loadFirst() {
        showLoading();
        offset = 1;
        // 16 marks a first load; onError then shows the full error view.
        loadState = 16;
        getMyCircleUseCase.setOffset(offset);
        getMyCircleUseCase.execute(new CircleListSubscriber());
    }

    /**
     * Unlike loadFirst, refresh does not show the loading view.
     */
    public void onRefresh() {
        offset = 1;
        loadState = 17;
        getMyCircleUseCase.setOffset(offset);
        getMyCircleUseCase.execute(new CircleListSubscriber());
    }

    public void onLoadMore() {
        // Example: offset 2 and the load fails, so hasError becomes true. The next call keeps 2
        // and fetches page 2 again; once that succeeds, hasError is cleared and the following call
        // asks for page 3.
        if (!hasError)
            offset++;
        loadState = 18;
        getMyCircleUseCase.setOffset(offset);
        getMyCircleUseCase.execute(new CircleListSubscriber());
    }

    /**
     * circleView is passed through so the view updates that widget on success. onError is empty,
     * so a failed praise changes nothing on screen.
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
                view.onPraiseSucceeded(circleView);
            }
        });
    }

    private void showError(Throwable e) {
        // Retry from the error view restarts from page 1 with the loading view.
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

    private void showProgress() {
        view.showProgress();
    }

    private void hideProgress() {
        view.hideProgress();
    }

    private void render(CircleItemResponse response) {
        // loadState goes with the list so the view knows which kind of load produced it.
        view.render(loadState, response.getList());
    }

    private void onDeleteSucceededHandle(int position) {
        hideProgress();
        view.onDeleteSucceeded(position);
    }

    private void onDeleteFailedHandle(Throwable e) {
        hideProgress();
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        // The message is shown first, then the view is told that the delete failed.
        view.onDeleteFailed();
    }

    @RxLogSubscriber
    class CircleListSubscriber extends Subscriber<CircleItemResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // loadState is only ever set to 16, 17 or 18. First load and refresh get the full
            // error view; a load-more failure only shows a fixed message and sets hasError.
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
            // Any successful page clears hasError, so the next load-more advances again.
            hasError = false;
            loadingComplete();
            render(response);
        }
    }
}
