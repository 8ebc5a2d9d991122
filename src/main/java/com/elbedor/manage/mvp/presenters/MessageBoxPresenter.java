/*
 * Fetches the message box contents through GetMessageBoxUseCase and shows them in a
 * MessageBoxView. obtainData shows the loading view, then runs the use case with a
 * MessageBoxSubscriber. Its callbacks go to onNextHandle for data and to showErrorView for
 * failures. The view must be attached before obtainData, and onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.MsgNoTreaResponse;
import com.elbedor.manage.domain.GetMessageBoxUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.MessageBoxView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 消息系统--消息盒子
 */
@ActivityScope
public class MessageBoxPresenter implements Presenter {
    private GetMessageBoxUseCase getMessageBoxUseCase;

    @Inject
    public MessageBoxPresenter(GetMessageBoxUseCase getMessageBoxUseCase) {
        this.getMessageBoxUseCase = getMessageBoxUseCase;
    }

    private MessageBoxView view;

    public void obtainData() {
        showLoadingView();
        execute();
    }

    private void execute() {
        getMessageBoxUseCase.execute(new MessageBoxSubscriber());
    }

    @DebugLog
    private void onNextHandle(MsgNoTreaResponse messageResponse) {
        // A null or zero-size list shows the empty view with no retry action; one or more items
        // are rendered, and then loading ends.
        if (messageResponse.getList() != null && messageResponse.getList().size() > 0) {
            view.render(messageResponse);
            view.onLoadingComplete();
        } else {
            view.showEmptyView(null, null);
        }
    }

    @DebugLog
    private void showErrorView(Throwable e) {
        // The retry action is obtainData, so a retry shows the loading view again before it runs
        // the use case.
        view.showErrorView(e, null, this::obtainData);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }


    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMessageBoxUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (MessageBoxView) v;
    }

    @RxLogSubscriber
    class MessageBoxSubscriber extends Subscriber<MsgNoTreaResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // The throwable and its message are logged before the view is told about the failure.
            Timber.e(e, "error message : %s", e.getMessage());
            showErrorView(e);
        }

        @Override
        public void onNext(MsgNoTreaResponse messageResponse) {
            onNextHandle(messageResponse);
        }
    }

}
