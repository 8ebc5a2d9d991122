/*
 * Loads a paged notice list for one notice type and shows it on a NoticeView as a first load, a
 * refresh or a load-more. Each public entry point records the mode in loadState, sets the page in
 * currentOffset and stores the type. It then passes the page and type to the shared
 * GetNoticeUseCase and runs it with a new NoticeSubscriber. The subscriber reads loadState when a
 * result arrives, so it acts on the mode of the most recent call. attachView must run before any
 * load, because every path calls the view.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.R;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.NoticeResponse;
import com.elbedor.manage.domain.GetNoticeUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.NoticeView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.component.widgets.ErrorView;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class NoticePresenter implements Presenter {

    private NoticeView view;
    private GetNoticeUseCase getNoticeGrade;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;
    /**
     * Page number sent to the use case. First load and refresh pin it to 1, and load-more advances
     * it.
     */
    private int currentOffset = 0;
    private String noticetype;
    /**
     * Set when a load-more fails, so the next load-more asks for the same page instead of skipping
     * it. It is cleared by execute and by a successful load-more.
     */
    private boolean isError = false;

    @Inject
    public NoticePresenter(GetNoticeUseCase getNoticeGrade) {
        this.getNoticeGrade = getNoticeGrade;
    }

    public void obtainData(String noticetype) {
        showLoadingView();
        loadState = 16;
        currentOffset = 1;
        this.noticetype = noticetype;
        execute();
    }

    public void onRefresh(String noticetype) {
        loadState = 17;
        currentOffset = 1;
        this.noticetype = noticetype;
        execute();
    }

    public void onLoadMore(String noticetype) {
        loadState = 18;
        this.noticetype = noticetype;
        executeOffset();
    }

    private void execute() {
        // Resetting to 1 here makes execute always restart from the first page, whatever the
        // caller set.
        currentOffset = 1;
        isError = false;
        // The page and type must be set on the use case before execute, since the use case is
        // shared across calls.
        getNoticeGrade.setCurrentOffset(currentOffset);
        getNoticeGrade.setNoticetype(noticetype);
        getNoticeGrade.execute(new NoticeSubscriber());
    }

    private void executeOffset() {
        // Example: after pages 1 and 2 have loaded, the offset is 2 and a load-more asks for 3. If
        // that fails, isError stays true and the next load-more asks for 3 again.
        if (!isError) currentOffset++;
        getNoticeGrade.setCurrentOffset(currentOffset);
        getNoticeGrade.setNoticetype(noticetype);
        getNoticeGrade.execute(new NoticeSubscriber());
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onDestroy() {
        getNoticeGrade.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (NoticeView) v;
    }

    @RxLogSubscriber
    private class NoticeSubscriber extends Subscriber<NoticeResponse> {

        @Override
        public void onCompleted() {}

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(NoticeResponse noticeResponse) {
            // On a first load or refresh, a null or empty list shows the empty view. On a
            // load-more, whatever list arrives, even an empty one, goes to the view.
            switch (loadState) {
                case 16:
                    if (noticeResponse.getList() != null && noticeResponse.getList().size() > 0)
                        render(noticeResponse);
                    else
                        showEmptyView();
                    break;
                case 17:
                    if (noticeResponse.getList() != null && noticeResponse.getList().size() > 0)
                        onRefreshComplete(noticeResponse);
                    else
                        showEmptyView();
                    break;
                case 18:
                    isError = false;
                    onLoadMoreComplete(noticeResponse);
            }
        }
    }

    private void onErrorHandle(Throwable e) {
        switch (loadState) {
            case 16:
                showErrorView(e);
                break;
            case 17:
                onRefreshError(e);
                break;
            case 18:
                // Marks the failure so executeOffset will not advance the page on the next
                // load-more.
                isError = true;
                onLoadMoreError(e);
                break;
        }
    }

    private void onLoadMoreError(Throwable e) {
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onLoadMoreError();
    }

    private void onRefreshError(Throwable e) {
        view.showError(ErrorHandler.getErrorMsgFromException(e));
        view.onRefreshError();
    }

    private void showErrorView(Throwable e) {
        // The retry action restarts through obtainData, so it shows the loading view again and
        // reloads page 1.
        view.showErrorView(e, null, () -> obtainData(noticetype));
    }

    private void showEmptyView() {
        ErrorView.Config.Builder builder = ErrorView.Config.create();
        builder.image(R.mipmap.empty_image_notice);
        builder.subtitle("小区还没有发布公告信息");
        builder.retryVisible(false);
        // The empty view hides its retry control, and the action passed with it runs onLoadMore
        // for the stored type.
        view.showEmptyView(builder.build(), () -> onLoadMore(noticetype));
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    /**
     * Only the first-load path ends the loading view before rendering. Refresh and load-more hand
     * the list straight to the view's matching callbacks.
     */
    private void render(NoticeResponse noticeResponse) {
        view.onLoadingComplete();
        view.render(noticeResponse.getList());
    }

    private void onRefreshComplete(NoticeResponse noticeResponse) {
        view.onRefreshComplete(noticeResponse.getList());
    }

    private void onLoadMoreComplete(NoticeResponse noticeResponse) {
        view.onLoadMoreComplete(noticeResponse.getList());
    }
}
