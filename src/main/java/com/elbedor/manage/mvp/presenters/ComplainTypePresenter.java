/*
 * Fetches the list of complaint types once per loadData call and hands it to a ComplainTypeView.
 * The view must be attached first, because loadData shows the loading view immediately. A
 * successful emission is rendered, completion dismisses the loading view, and a failure shows the
 * error view. onDestroy unsubscribes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.data.entities.RepairComplainTypeResponse;
import com.elbedor.manage.domain.GetComplainTypeListUseCase;
import com.elbedor.manage.mvp.views.ComplainTypeView;
import com.elbedor.manage.mvp.views.LoadDataView;

import javax.inject.Inject;

import rx.Subscriber;

public class ComplainTypePresenter implements Presenter {

    private ComplainTypeView mView;
    private GetComplainTypeListUseCase mGetComplainTypeListUseCase;

    @Inject
    public ComplainTypePresenter(GetComplainTypeListUseCase getComplainTypeListUseCase) {
        this.mGetComplainTypeListUseCase = getComplainTypeListUseCase;
    }

    public void loadData() {
        mView.showLoadingView();
        // In RxJava, onCompleted does not follow onError, so this presenter dismisses the loading
        // view only on success; the error path relies on showErrorView alone.
        mGetComplainTypeListUseCase.execute(new Subscriber<RepairComplainTypeResponse>() {
            @Override
            public void onCompleted() {
                mView.onLoadingComplete();
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }

            @Override
            public void onNext(RepairComplainTypeResponse typeResponse) {
                render(typeResponse);
            }
        });

    }

    private void render(RepairComplainTypeResponse typeResponse) {
        mView.render(typeResponse);
    }

    private void showError(Throwable e) {
        // Passes null for both the second argument and the retry callback, so this presenter gives
        // the error view no retry action.
        mView.showErrorView(e, null, null);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        mGetComplainTypeListUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // Throws ClassCastException unless the view implements ComplainTypeView.
        mView = (ComplainTypeView) v;
    }
}
