/*
 * Loads the current user's info through GetMineUseCase and hands the outcome to the attached
 * MineView. A non-null response is rendered, a null one shows the empty state, and an error is
 * logged and shows the error state. attachView must run before obtainData, onResume or any
 * subscriber callback, because every view call uses the stored view. obtainData shows the loading
 * view before requesting, while onResume requests again without it; onDestroy unsubscribes the use
 * case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.UserInfoResponse;
import com.elbedor.manage.domain.GetMineUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.MineView;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class MinePresenter implements Presenter {

    private GetMineUseCase getMineUseCase;

    private MineView view;

    @Inject
    public MinePresenter(GetMineUseCase getMineUseCase)
    {
        this.getMineUseCase = getMineUseCase;
    }

    public void obtainData()
    {
        showLoadingView();
        execute();
    }

    private void execute(){
        getMineUseCase.execute(new MineSubscriber());
    }

    @Override
    public void onResume() {
        execute();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        getMineUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The cast throws ClassCastException if the view passed in is not a MineView.
        this.view = (MineView) v;
    }


    private void showErrorView(Throwable e)
    {
        // Retry goes through obtainData, so a retry from the error state shows the loading view
        // again.
        view.showErrorView(e, null, this::obtainData);
    }

    private void showEmptyView()
    {
        // Retry from the empty state calls execute directly and does not show the loading view
        // first.
        view.showEmptyView(null, this::execute);
    }

    private void loadingComplete()
    {
        view.onLoadingComplete();
    }

    private void showLoadingView()
    {
        view.showLoadingView();
    }

    private void render(UserInfoResponse mineData) {
        view.render(mineData);
    }

    private class MineSubscriber extends Subscriber<UserInfoResponse>{
        @Override
        public void onCompleted() {
            loadingComplete();
        }

        @Override
        public void onError(Throwable e) {
            // The exception is logged through Timber before the view shows it.
            Timber.e(e.getMessage(), e);
            showErrorView(e);
        }

        @Override
        public void onNext(UserInfoResponse userInfoResponse) {
            // A null response counts as "no data" and shows the empty state instead of rendering.
            if (userInfoResponse != null)
            {
                render(userInfoResponse);
            }
            else
            {
                showEmptyView();
            }
        }
    }
}
