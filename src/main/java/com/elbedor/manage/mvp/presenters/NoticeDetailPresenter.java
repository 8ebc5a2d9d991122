/*
 * Loads one notice by its rid and shows it. obtainData stores the rid, and execute shows loading,
 * passes the rid to the use case and runs it. The subscriber renders a non-null response or shows
 * the empty view. Both the error view and the empty view retry through execute, which reuses the
 * stored rid. Loading is cleared only in onCompleted.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.NoticeDetailResponse;
import com.elbedor.manage.domain.GetNoticeDetailUseCae;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.NoticeDetailView;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

@ActivityScope
public class NoticeDetailPresenter implements Presenter {

    private NoticeDetailView view;
    private GetNoticeDetailUseCae getNoticeDetailUseCae;
    /**
     * Kept so that retries from the error or empty view ask for the same notice again.
     */
    private String rid;

    @Inject
    public NoticeDetailPresenter(GetNoticeDetailUseCae getNoticeDetailUseCae) {
        this.getNoticeDetailUseCae = getNoticeDetailUseCae;
    }

    public void obtainData(String _rid) {
        rid = _rid;
        execute();
    }

    private void execute() {
        showLoadingView();
        getNoticeDetailUseCae.setRid(rid);
        getNoticeDetailUseCae.execute(new NoticeDetailSubscriber());
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, () -> execute());
    }

    private void showEmptyView() {
        view.showEmptyView(null, () -> execute());
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(NoticeDetailResponse noticeResponse) {
        view.render(noticeResponse);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getNoticeDetailUseCae.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (NoticeDetailView) v;
    }


    private class NoticeDetailSubscriber extends Subscriber<NoticeDetailResponse> {

        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            showErrorView(e);
        }

        @Override
        public void onNext(NoticeDetailResponse noticeResponse) {
            // A null response goes to the empty view, whose retry runs execute again with the same
            // rid.
            if (noticeResponse != null) {
                render(noticeResponse);
            } else {
                showEmptyView();
            }
        }
    }
}
