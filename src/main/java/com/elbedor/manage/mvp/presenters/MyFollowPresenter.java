/*
 * Loads and shows the current user's follow list. obtainData shows the loading view, then runs the
 * use case with a new MyFollowSubscriber. That subscriber's onNext clears loading and either
 * renders the list or shows the empty state. Its onError logs, clears loading and shows an error
 * view whose retry calls obtainData again. Every callback goes through the view field, so
 * attachView must run before obtainData. onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.AttentionResponse;
import com.elbedor.manage.domain.GetMyFollowUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.MyFollowView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class MyFollowPresenter implements Presenter {

    private MyFollowView view;
    private GetMyFollowUseCase getMyFollowUseCase;

    @Inject
    public MyFollowPresenter(GetMyFollowUseCase getMyFollowUseCase) {
        this.getMyFollowUseCase = getMyFollowUseCase;
    }

    public void obtainData() {
        showLoadingView();
        execute();
    }

    public void attentionOther(String uid, String type) {

    }


    private void execute() {
        getMyFollowUseCase.execute(new MyFollowSubscriber());
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMyFollowUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast throws ClassCastException if the attached view is not a MyFollowView.
        this.view = (MyFollowView) v;
    }

    private void onErrorHandle(Throwable e) {
        showErrorView(e);
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> obtainData());
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(AttentionResponse noticeResponse) {
        view.render(noticeResponse.getList());
    }

    @RxLogSubscriber
    private class MyFollowSubscriber extends Subscriber<AttentionResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            view.onLoadingComplete();
            onErrorHandle(e);
        }

        @Override
        public void onNext(AttentionResponse noticeResponse) {
            view.onLoadingComplete();
            // A null response, a null list and a zero-size list all end in view.empty(), so render
            // only ever receives a list with at least one item.
            if (noticeResponse != null && noticeResponse.getList() != null && noticeResponse.getList().size() > 0) {
                render(noticeResponse);
            } else {
                view.empty();
            }

        }
    }
}
