/*
 * Holds a view and an order commit use case. Its only work is the view cast in attachView and
 * cancelling the use case on destroy, because no method here executes the use case.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CommitOrderUseCase;
import com.elbedor.manage.mvp.views.CommitOrderView;
import com.elbedor.manage.mvp.views.LoadDataView;

import javax.inject.Inject;

public class CommitOrderPresenter implements Presenter {

    private CommitOrderView view;

    private CommitOrderUseCase useCase;

    @Inject
    public CommitOrderPresenter(CommitOrderUseCase useCase) {
        this.useCase = useCase;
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
        // The cast throws ClassCastException if the view is not a CommitOrderView.
        this.view = (CommitOrderView) v;
    }
}
