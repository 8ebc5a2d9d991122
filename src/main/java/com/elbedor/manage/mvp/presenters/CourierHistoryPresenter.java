/*
 * Loads a paged history list into the attached view through CourierHistoryUseCase, using one of
 * three request kinds. A first load uses full-screen loading, error and empty states; a refresh
 * restarts at page 1; a load-more moves on to a later page. Each request sets the offset, phone
 * and an action type string on the use case, then runs it with a new CourierHistorySubscriber.
 * Results and errors are handled according to loadState as it stands when they arrive. Together,
 * currentOffset and isError decide which page the next load-more asks for. attachView must run
 * before any request, because every callback writes to view.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.R;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.CourierDetailEntity;
import com.elbedor.manage.domain.CourierHistoryUseCase;
import com.elbedor.manage.mvp.views.CourierHistoryView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.xitaiinfo.library.component.widgets.ErrorView;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CourierHistoryPresenter implements Presenter {

    private CourierHistoryUseCase mUseCase;
    private CourierHistoryView view;
    // 16 = first load, 17 = refresh, 18 = load more
    private int loadState = 16;
    /**
     * Page number most recently sent to the use case. First load and refresh reset it to 1, and
     * each load-more raises it by one unless the previous load-more failed.
     */
    private int currentOffset = 0;
    /**
     * Set when a load-more fails and cleared when one succeeds or on refresh, so the next load-more requests the
     * same page again.
     */
    private boolean isError = false;

    @Inject
    public CourierHistoryPresenter(CourierHistoryUseCase mUseCase) {
        this.mUseCase = mUseCase;
    }

    /**
     * Starts the first load with an empty phone. If it fails, the full-screen error view gets this
     * method as its retry action.
     */
    public void obtainData() {
        showLoadingView();
        loadState = 16;
        currentOffset = 1;
        execute("","first");
    }

    /**
     * Clearing isError here means a load-more after this refresh asks for page 2, even if an
     * earlier load-more had failed.
     */
    public void onRefresh(String phone) {
        loadState = 17;
        isError = false;
        currentOffset = 1;
        execute(phone,"refresh");
    }

    public void onLoadMore(String phone) {
        loadState = 18;
        executeOffset(phone,"load");
    }

    private void execute(String phone,String type) {
        // Every execute call resets paging to page 1, so first load and refresh always fetch the
        // first page whatever the counter held before.
        currentOffset = 1;
        mUseCase.setCurrentOffset(currentOffset);
        mUseCase.setPhone(phone);
        mUseCase.setActiontype(type);
        mUseCase.execute(new CourierHistorySubscriber());
    }

    /**
     * Example: after a refresh currentOffset is 1, so a load-more asks for 2. If that fails,
     * isError is set and the next load-more asks for 2 again. Once that succeeds, isError is
     * cleared and the following call asks for 3.
     */
    private void executeOffset(String phone,String type) {
        if (!isError) currentOffset++;
        mUseCase.setCurrentOffset(currentOffset);
        mUseCase.setActiontype(type);
        mUseCase.setPhone(phone);
        mUseCase.execute(new CourierHistorySubscriber());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Cancels the use case's current request when the screen is destroyed.
        mUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (CourierHistoryView) v;
    }

    /**
     * Only a failed load-more sets isError. First-load and refresh errors leave the counter alone,
     * because the next request of either kind restarts at page 1 anyway.
     */
    private void onErrorHandle(Throwable e) {
        switch (loadState) {
            case 16:
                showErrorView(e);
                break;
            case 17:
                onRefreshError(e);
                break;
            case 18:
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
        // The retry action is obtainData, so retrying repeats a full first load with the loading
        // view rather than a refresh.
        view.showErrorView(e, null, this::obtainData);
    }

    private void showEmptyView() {
        ErrorView.Config.Builder builder = ErrorView.Config.create();
        builder.image(R.mipmap.empty_image_notice);
        builder.subtitle("没找到相关信息");
        builder.retryVisible(false);
        view.showEmptyView(builder.build(), null);
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(CourierDetailEntity respone) {
        view.onLoadingComplete();
        view.render(respone.getList());
    }

    private void onRefreshComplete(CourierDetailEntity respone) {
        view.onRefreshComplete(respone.getList());
    }

    private void onLoadMoreComplete(CourierDetailEntity respone) {
        view.onLoadMoreComplete(respone.getList());
    }

    @RxLogSubscriber
    private class CourierHistorySubscriber extends Subscriber<CourierDetailEntity> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "Error Message : %s", e.getMessage());
            onErrorHandle(e);
        }

        @Override
        public void onNext(CourierDetailEntity mResponse) {
            // On a first load or a refresh, a null or empty list replaces the content with the
            // empty view, which has no retry. A load-more result goes to the view as is, whatever
            // its size.
            switch (loadState) {
                case 16:
                    if (mResponse.getList() != null && mResponse.getList().size() > 0) {
                        render(mResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case 17:
                    if (mResponse.getList() != null && mResponse.getList().size() > 0) {
                        onRefreshComplete(mResponse);
                    } else {
                        showEmptyView();
                    }
                    break;
                case 18:
                    // A successful load-more clears isError so the following load-more moves on to
                    // the next page.
                    isError = false;
                    onLoadMoreComplete(mResponse);
                    break;
            }
        }
    }
}
