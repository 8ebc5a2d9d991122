/*
 * Pages through the user's comments with GetMyCommentUseCase and deletes them with
 * DeleteMyCommentUseCase, reporting to MyCommentView. Paging state is shared by loadFirst,
 * onRefresh, onLoadMore and CommentListSubscriber: offset holds the page, loadState records which
 * entry point started the request, and hasError holds back the page increment after a failed
 * load-more. Delete shows progress and returns the item position to the view. attachView must be
 * called before any request.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.CircleResponse;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.DeleteMyCommentUseCase;
import com.elbedor.manage.domain.GetMyCommentUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.MyCommentView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class MyCommentPresenter implements Presenter {

    private MyCommentView view;

    private final GetMyCommentUseCase getMyCommentUseCase;
    private final DeleteMyCommentUseCase deleteMyCommentUseCase;

    /**
     * This is the page number sent to the use case; it starts at 1.
     */
    private int offset = 1;
    /**
     * This flag is true after a failed load-more, so onLoadMore retries the same page.
     */
    private boolean hasError = false;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;

    @Inject
    public MyCommentPresenter(GetMyCommentUseCase getMyCommentUseCase, DeleteMyCommentUseCase deleteMyCommentUseCase) {
        this.getMyCommentUseCase = getMyCommentUseCase;
        this.deleteMyCommentUseCase = deleteMyCommentUseCase;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMyCommentUseCase.unSubscribe();
        deleteMyCommentUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (MyCommentView) v;
    }

    /**
     * The position only travels back to the view in onDeleteSucceeded; the request itself uses
     * rid.
     */
    public void delete(String rid, int position) {
        showProgress();
        deleteMyCommentUseCase.setRid(rid);
        deleteMyCommentUseCase.execute(new Subscriber<Empty>() {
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
        // The loading view is shown only for the first load, not for refresh or load-more.
        showLoading();
        offset = 1;
        loadState = 16;
        getMyCommentUseCase.setOffset(offset);
        getMyCommentUseCase.execute(new CommentListSubscriber());
    }

    public void onRefresh() {
        offset = 1;
        loadState = 17;
        getMyCommentUseCase.setOffset(offset);
        getMyCommentUseCase.execute(new CommentListSubscriber());
    }

    public void onLoadMore() {
        // Example: after page 3 loads, the next call requests page 4. If page 4 fails, the call
        // after that requests page 4 again.
        if (!hasError)
            offset++;
        loadState = 18;
        getMyCommentUseCase.setOffset(offset);
        getMyCommentUseCase.execute(new CommentListSubscriber());
    }

    private void showError(Throwable e) {
        // The error view's retry action restarts paging from page 1.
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

    private void render(CircleResponse response) {
        // The view receives loadState with the list of comments from the response.
        view.render(loadState, response.getList());
    }

    private void onDeleteSucceededHandle(int position) {
        hideProgress();
        view.onDeleteSucceeded(position);
    }

    private void onDeleteFailedHandle(Throwable e) {
        hideProgress();
        // ErrorHandler builds the message before the view is told that the delete failed.
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onDeleteFailed();
    }

    @RxLogSubscriber
    class CommentListSubscriber extends Subscriber<CircleResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Values 16 and 17 replace the screen with the error view. Value 18 keeps the loaded
            // items, shows a fixed retry message and sets hasError.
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
        public void onNext(CircleResponse response) {
            // Success clears hasError, ends loading, then renders the page.
            hasError = false;
            loadingComplete();
            render(response);
        }
    }
}
