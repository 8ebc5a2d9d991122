/*
 * Pages one user's circle posts into ExploreCircleView and sends praise requests. setUserid must
 * be called before fetch or onLoadMore, because both copy userid into the use case on every call.
 * fetch shows loading and restarts at offset 1 in state 0x10. onLoadMore uses state 0x12 and moves
 * to the next offset unless the previous load-more failed. The list subscriber picks its error
 * handling from loadState. praise runs through a separate use case and reports only successes.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetCircleUserCenterCircleUseCase;
import com.elbedor.manage.mvp.views.ExploreCircleView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

public class UserCenterCirclePresenter implements Presenter {
    private final GetCircleUserCenterCircleUseCase circleUseCase;
    private final CirclePraiseUseCase praiseUseCase;
    private String userid;
    private ExploreCircleView view;
    private int offset = 1;
    private boolean hasError = false;
    // 0x10 = first load, 0x11 = refresh, 0x12 = load more
    private int loadState = 0x10;
    /**
     * The current user's uid is read once, in the constructor, so the application must already
     * hold a user then. A later change of user is not reflected in praise requests.
     */
    private final String uid;

    @Inject
    public UserCenterCirclePresenter(GetCircleUserCenterCircleUseCase circleUseCase, CirclePraiseUseCase praiseUseCase) {
        this.circleUseCase = circleUseCase;
        this.praiseUseCase = praiseUseCase;
        // getUid is called directly on the result of getCurrentUser, so a null current user throws
        // here.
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
        circleUseCase.unSubscribe();
        praiseUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (ExploreCircleView) v;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void fetch() {
        showLoading();
        offset = 1;
        loadState = 0x10;
        circleUseCase.setUserid(userid);
        circleUseCase.setOffset(offset);
        circleUseCase.execute(new CircleExploreListSubscriber());
    }

    public void onLoadMore() {
        if (!hasError) {
            // Example: offset 3 fails, so hasError is set and the next call requests 3 again
            // instead of 4.
            offset++;
        }

        loadState = 0x12;
        // userid is copied into the use case on every page load, so a setUserid call between pages
        // changes whose posts the next page comes from.
        circleUseCase.setUserid(userid);
        circleUseCase.setOffset(offset);
        circleUseCase.execute(new CircleExploreListSubscriber());
    }

    public void praise(String rid, int position, BubbleView bubbleView) {
        // The praised item's rid and the current user's uid go to the use case. position and
        // bubbleView are captured by the subscriber and passed back to the view unchanged on
        // success.
        praiseUseCase.setRid(rid);
        praiseUseCase.setUid(uid);
        praiseUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            // With an empty onError, a failed praise produces no view callback at all.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Empty empty) {
                view.onPraiseSucceeded(position, bubbleView);
            }
        });
    }

    private void showError(Throwable e) {
        // Unlike the other presenters, this passes null as the retry action.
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

    private void render(CircleExploreResponse list) {
        view.render(loadState, list.getList());
    }

    @RxLogSubscriber
    class CircleExploreListSubscriber extends Subscriber<CircleExploreResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            switch (loadState) {
                case 0x10:
                case 0x11:
                    showError(e);
                    break;

                case 0x12:
                    hasError = true;
                    showErrorMessage("加载失败,请重试");
                    break;
            }
        }

        @Override
        public void onNext(CircleExploreResponse circleExploreResponse) {
            // Any success clears hasError, so paging resumes normal advancing.
            hasError = false;
            loadingComplete();
            render(circleExploreResponse);
        }
    }
}
