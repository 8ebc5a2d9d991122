/*
 * Loads a typed message list through GetMessageListUseCase into a MessageListView and keeps track
 * of whether the request in flight is a first load, a refresh or a load-more. obtainData stores
 * the type and resets the use case offset. onRefresh and onLoadMore reuse that stored type, so
 * obtainData must run first. Each response and error passes through MessageBoxSubscriber into
 * onNextHandle or onErrorHandle, which switch on loadState to choose the view callback.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.MessageResponse;
import com.elbedor.manage.domain.GetMessageListUseCase;
import com.elbedor.manage.events.MessageChangedEvent;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.MessageListView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.injections.ActivityScope;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

/**
 * 消息系统--消息列表
 */
@ActivityScope
public class MessageListPresenter implements Presenter {

    private static final String TAG = MessageListPresenter.class.getSimpleName();

    private MessageListView view;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;
    /**
     * The type from the last obtainData call, reused by refresh, load-more, the retry action and
     * the message-changed event.
     */
    private String type;

    private GetMessageListUseCase getMessageListUseCase;

    @Inject
    public MessageListPresenter(GetMessageListUseCase getMessageListUseCase) {
        this.getMessageListUseCase = getMessageListUseCase;
        Timber.tag(TAG);
    }

    public void obtainData(String type) {
        showLoadingView();
        loadState = 16;
        this.type = type;
        getMessageListUseCase.resetOffset();
        execute(type);
    }

    /**
     * 清除未读消息（当前为空实现）
     */
    public void clearUnreadMessage(String type) {
    }

    public void onRefresh() {
        loadState = 17;
        getMessageListUseCase.resetOffset();
        execute(type);
    }

    public void onLoadMore() {
        // The offset is reset only when the previous request was not a load-more; back-to-back
        // load-more calls leave the offset to the use case.
        if (loadState != 18) {
            getMessageListUseCase.resetOffset();
        }
        loadState = 18;
        executeOffset(type);
    }

    /**
     * execute and executeOffset differ only in which use case method they call, and both set the
     * type first.
     */
    private void execute(String type) {
        getMessageListUseCase.setType(type);
        getMessageListUseCase.execute(new MessageBoxSubscriber());
    }

    private void executeOffset(String type) {
        getMessageListUseCase.setType(type);
        getMessageListUseCase.executeInOffset(new MessageBoxSubscriber());
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    @DebugLog
    private void showErrorView(Throwable e) {
        // The lambda reads the type field when it runs, so a retry reloads whichever type is
        // current at that moment.
        view.showErrorView(e, null, () -> this.obtainData(type));
    }


    @DebugLog
    private void onErrorHandle(Throwable e) {
        switch (loadState) {
            case 16:
                showErrorView(e);
                break;

            case 17:
                view.onRefreshError();
                break;

            case 18:
                view.onLoadMoreError();
                break;
        }
        // This runs after every branch, so each failed request also gets an error text, including
        // a first load that already shows the error view.
        view.showError(ErrorHandler.getErrorMsgFromException(e));
    }

    @DebugLog
    private void onNextHandle(MessageResponse response) {
        // An empty or null list on a first load or refresh shows the empty view. A load-more
        // response is passed to onLoadMoreComplete even when its list is empty or null, which
        // leaves that case to the view.
        switch (loadState) {
            case 16:
                if (response.getList() != null && response.getList().size() > 0) {
                    view.render(response);
                    view.onLoadingComplete();
                } else {
                    view.showEmptyView(null, null);
                }
                break;

            case 17:
                if (response.getList() != null && response.getList().size() > 0) {
                    view.onRefreshComplete(response);
                } else {
                    view.showEmptyView(null, null);
                }
                break;

            case 18:
                view.onLoadMoreComplete(response);
                break;

        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMessageListUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (MessageListView) v;
    }

    @RxLogSubscriber
    class MessageBoxSubscriber extends Subscriber<MessageResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
            onErrorHandle(e);
        }

        @Override
        public void onNext(MessageResponse messageResponse) {
            Timber.d("message response: %s", messageResponse);
            onNextHandle(messageResponse);
        }
    }

    @RxLogSubscriber
    class ClearUnreadMessageSubscriber extends Subscriber<Empty> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e.toString());
        }

        @Override
        public void onNext(Empty empty) {
            // Posts a MessageChangedEvent carrying the presenter's current type on the default
            // RxBus.
            RxBus.getDefault().post(new MessageChangedEvent(MessageListPresenter.this.type));
        }
    }

}
