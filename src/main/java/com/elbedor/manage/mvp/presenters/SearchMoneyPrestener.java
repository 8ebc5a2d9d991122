package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.SearchMoneyResponse;
import com.elbedor.manage.domain.SearchMoneyUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.SearchMoneyView;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Presenter of the deliverer's amount query: asks for the amount taken in between two dates and
 * hands the answer to the view.
 */
public class SearchMoneyPrestener implements Presenter {

    private SearchMoneyView view;
    private SearchMoneyUseCase useCase;

    @Inject
    public SearchMoneyPrestener(SearchMoneyUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Both dates are "yyyy-MM-dd". The loading view shows until the answer or the error arrives.
     */
    public void search(String starttime, String endtime) {
        view.showLoadingView();
        useCase.setStarttime(starttime);
        useCase.setEndtime(endtime);
        useCase.execute(new Subscriber<SearchMoneyResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(SearchMoneyResponse response) {
                view.onLoadingComplete();
                view.renderView(response);
            }
        });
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
        view = (SearchMoneyView) v;
    }
}
