/*
 * Loads a paged list of circle items, filtered by a tag id, into an ExploreCircleByCardView, and
 * sends praise requests. fetch shows loading and restarts at page 1. onLoadMore requests the next
 * page, or the same page after a failed load-more. The inner subscriber shares offset, loadState
 * and hasError with these methods and uses loadState to pick the error display. attachView must
 * precede fetch. praise gives the view no feedback either way.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.CircleItemResponse;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetExploreCircleByCardUseCase;
import com.elbedor.manage.mvp.views.ExploreCircleByCardView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class ExploreCircleByCardPresenter implements Presenter {

    private final GetExploreCircleByCardUseCase getCircleUseCase;
    private final CirclePraiseUseCase praiseUseCase;
    private final String uid;
    private ExploreCircleByCardView view;
    private int offset = 1;
    /**
     * Sent with every request, not just once. If it changes and onLoadMore runs next, the new tag
     * is queried at the current offset. Calling fetch after setTagid restarts at page 1. Until
     * setTagid is called, the empty string is sent.
     */
    private String tagid = "";
    private boolean hasError = false;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;

    @Inject
    public ExploreCircleByCardPresenter(GetExploreCircleByCardUseCase getCircleUseCase, CirclePraiseUseCase praiseUseCase) {
        this.getCircleUseCase = getCircleUseCase;
        this.praiseUseCase = praiseUseCase;
        // Taken once from the current user at construction and reused for every praise.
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
        getCircleUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView loadDataView) {
        view = (ExploreCircleByCardView) loadDataView;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    /**
     * All three callbacks are empty, so success and failure both go unnoticed by the view.
     */
    public void praise(String rid) {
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

            }
        });
    }

    public void fetch() {
        showLoading();
        offset = 1;
        loadState = 16;
        getCircleUseCase.setTagid(tagid);
        getCircleUseCase.setOffset(offset);
        getCircleUseCase.execute(new CircleExploreListSubscriber());
    }

    public void onLoadMore() {
        // Example: offset is 2 and the previous load-more failed. Page 2 is asked again. On
        // success the next call asks for page 3.
        if (!hasError) offset = offset + 1;
        loadState = 18;
        getCircleUseCase.setTagid(tagid);
        getCircleUseCase.setOffset(offset);
        getCircleUseCase.execute(new CircleExploreListSubscriber());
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

    private void render(CircleItemResponse response) {
        view.render(loadState, response.getList());
    }

    @RxLogSubscriber
    private class CircleExploreListSubscriber extends Subscriber<CircleItemResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Errors on the first load or a refresh show the error view with no retry action. A
            // load-more error sets hasError and shows a short message. Other states are ignored.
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
            // Clearing hasError on each successful page lets the next onLoadMore advance.
            hasError = false;
            loadingComplete();
            render(response);
        }
    }
}
