/*
 * Loads a paged, tag-filtered list of circle items into an ExploreCircleByStaggeredView and sends
 * praise requests for single items. loadFirst shows loading and asks for page 1. onRefresh asks
 * for page 1 quietly. onLoadMore asks for the next page. All three re-send the current tagid and
 * share offset, loadState and hasError with the inner subscriber, which uses loadState to route
 * failures. attachView must come before loadFirst. onDestroy unsubscribes both use cases.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.CircleExploreTagList;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetExploreCircleByStaggeredUseCase;
import com.elbedor.manage.mvp.views.ExploreCircleByStaggeredView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class ExploreCircleByStaggeredPresenter implements Presenter {

    private final GetExploreCircleByStaggeredUseCase getCircleUseCase;
    private ExploreCircleByStaggeredView view;
    private int offset = 1;
    /**
     * Passed again on every request, so the value current at each call is the one queried. It
     * stays empty until setTagid is called.
     */
    private String tagid = "";
    private boolean hasError = false;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;
    /**
     * Read from the current user once, in the constructor, and sent with every praise.
     */
    private final String uid;
    private final CirclePraiseUseCase praiseUseCase;

    @Inject
    public ExploreCircleByStaggeredPresenter(GetExploreCircleByStaggeredUseCase getCircleUseCase, CirclePraiseUseCase praiseUseCase) {
        this.getCircleUseCase = getCircleUseCase;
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
        getCircleUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView loadDataView) {
        view = (ExploreCircleByStaggeredView) loadDataView;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    /**
     * Resets offset to 1 and loadState to 16 before the request, so the result replaces the list
     * and a failure shows the full error view.
     */
    public void loadFirst() {
        showLoading();
        offset = 1;
        loadState = 16;
        getCircleUseCase.setTagid(tagid);
        getCircleUseCase.setOffset(offset);
        getCircleUseCase.execute(new CircleExploreListSubscriber());
    }

    /**
     * Same request as loadFirst but with no loading view. loadState 17 still routes a failure to
     * the full error view.
     */
    public void onRefresh() {
        offset = 1;
        loadState = 17;
        getCircleUseCase.setTagid(tagid);
        getCircleUseCase.setOffset(offset);
        getCircleUseCase.execute(new CircleExploreListSubscriber());
    }

    public void onLoadMore() {
        // Example: offset 4 with hasError true keeps asking for page 4. Once a page loads,
        // hasError is false and the next call asks for page 5.
        if (!hasError) offset = offset + 1;
        loadState = 18;
        getCircleUseCase.setTagid(tagid);
        getCircleUseCase.setOffset(offset);
        getCircleUseCase.execute(new CircleExploreListSubscriber());
    }

    /**
     * The view gets position and bubbleView back only on success. Failures reach the empty onError
     * and are not reported.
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
        // No retry action is passed to the error view here, unlike EventPresenter, which passes
        // loadFirst.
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

    private void render(CircleExploreTagList circleExploreTagList) {
        view.render(loadState, circleExploreTagList.getList());
    }

    @RxLogSubscriber
    class CircleExploreListSubscriber extends Subscriber<CircleExploreTagList> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Load-more failures keep the current list and show a message. First-load and refresh
            // failures replace it with the error view.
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
        public void onNext(CircleExploreTagList circleExploreTagList) {
            // Success clears hasError so the following load-more advances one page.
            hasError = false;
            loadingComplete();
            render(circleExploreTagList);
        }
    }
}
