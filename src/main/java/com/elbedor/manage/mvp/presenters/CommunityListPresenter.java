/*
 * Loads the community list and moves the view through loading, content, empty or error states.
 * Both the empty and error views get loadCommunity as their retry action, so a retry repeats the
 * full cycle. attachView must come before loadCommunity.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.CommunityResponse;
import com.elbedor.manage.domain.GetCommunityUseCase;
import com.elbedor.manage.mvp.views.CommunityListView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.injections.ActivityScope;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CommunityListPresenter implements Presenter {

    private CommunityListView view;

    private GetCommunityUseCase useCase;

    @Inject
    public CommunityListPresenter(GetCommunityUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Each call runs a new subscriber on the same use case and shows the loading view again.
     */
    public void loadCommunity() {
        showLoadingView();
        useCase.execute(new Subscriber<CommunityResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Timber logs the message and stack trace before the error view appears.
                Timber.e(e.getMessage(), e);
                showErrorView(e);
            }

            @Override
            public void onNext(CommunityResponse response) {
                // Loading completes before the list check, so the empty view follows a finished
                // load too.
                loadingComplete();
                // A null list counts as empty. For example, zero communities goes to
                // showEmptyView.
                if (response.getList() != null && response.getList().size() > 0) {
                    render(response);
                } else {
                    showEmptyView();
                }
            }
        });
    }

    private void showEmptyView() {
        // Unlike other empty views, this one offers a retry that reloads the communities.
        view.showEmptyView(null, this::loadCommunity);
    }

    private void showErrorView(Throwable e) {
        view.showErrorView(e, null, this::loadCommunity);
    }

    private void loadingComplete() {
        view.onLoadingComplete();
    }

    private void showLoadingView() {
        view.showLoadingView();
    }

    private void render(CommunityResponse response) {
        view.render(response);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        useCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        this.view = (CommunityListView) v;
    }

}
