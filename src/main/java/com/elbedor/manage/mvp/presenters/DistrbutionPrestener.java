/*
 * Handles three flows for one screen: loading an order's detail, loading a distribution list for
 * that order, and committing the order to a chosen distributor. Each flow runs through its own use
 * case with an anonymous subscriber, and the flows share only the attached view. Detail loading
 * shows the full-screen error view with a retry. List loading and commit end the loading state and
 * show an error message with no retry. onDestroy unsubscribes all three use cases, and attachView
 * must come first because every flow writes to view.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.R;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.CommitOrderResponse;
import com.elbedor.manage.data.entities.DistributionResponse;
import com.elbedor.manage.data.entities.OrderDetailResponse;
import com.elbedor.manage.data.entities.request.CommitOrderParams;
import com.elbedor.manage.data.entities.request.GetDistributionListParams;
import com.elbedor.manage.domain.CommitOrderUseCase;
import com.elbedor.manage.domain.GetDistributionListUseCase;
import com.elbedor.manage.domain.OrderDetailUseCase;
import com.elbedor.manage.mvp.views.DistrbutionView;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import javax.inject.Inject;

import rx.Subscriber;

public class DistrbutionPrestener implements Presenter {

    private DistrbutionView view;
    private GetDistributionListUseCase useCase;
    private CommitOrderUseCase cuseCase;
    private OrderDetailUseCase orderUseCase;

    @Inject
    public DistrbutionPrestener(GetDistributionListUseCase useCase, CommitOrderUseCase cuseCase, OrderDetailUseCase orderUseCase) {
        this.useCase = useCase;
        this.cuseCase = cuseCase;
        this.orderUseCase = orderUseCase;
    }

    /**
     * On failure the error view's retry calls getDetail with the same order id. On success loading
     * ends first; a null response then shows the empty view, which has no retry, instead of
     * rendering.
     */
    public void getDetail(String orderid) {
        view.showLoadingView();
        orderUseCase.setOrderid(orderid);
        orderUseCase.execute(new Subscriber<OrderDetailResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showErrorView(e, null, () -> getDetail(orderid));
            }

            @Override
            public void onNext(OrderDetailResponse response) {
                view.onLoadingComplete();
                if (response != null)
                    view.renderDetail(response);
                else
                    showEmptyView();
            }
        });
    }

    /**
     * Packs the order id and distributor id into a CommitOrderParams and sets it on the use case
     * before execution. On success the CommitOrderResponse goes to renderCommit without any check.
     */
    public void commitOrder(String orderid, String disid) {
        view.showLoadingView();
        CommitOrderParams params = new CommitOrderParams();
        params.setDistributorid(disid);
        params.setOrderid(orderid);
        cuseCase.setParams(params);
        cuseCase.execute(new Subscriber<CommitOrderResponse>() {
            @Override
            public void onCompleted() {

            }

            // Loading is ended before the message is shown so a failed commit does not leave the
            // screen in its loading state.
            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(CommitOrderResponse response) {
                view.onLoadingComplete();
                view.renderCommit(response);
            }
        });
    }

    /**
     * Builds a GetDistributionListParams holding only the order id. The response goes to
     * renderlist without a null or empty check.
     */
    public void getList(String orderid) {
        view.showLoadingView();

        GetDistributionListParams params = new GetDistributionListParams();
        params.setOrderid(orderid);

        useCase.setParams(params);
        useCase.execute(new Subscriber<DistributionResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(DistributionResponse distributionResponse) {
                view.onLoadingComplete();
                view.renderlist(distributionResponse);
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
        cuseCase.unSubscribe();
        orderUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        view = (DistrbutionView) v;
    }

    /**
     * Builds the empty state with a fixed image and subtitle and hides the retry button, so this
     * state offers no retry action.
     */
    private void showEmptyView() {
        ErrorView.Config.Builder builder = ErrorView.Config.create();
        builder.image(R.mipmap.empty_image_notice);
        builder.subtitle("暂无可选择配送员");
        builder.retryVisible(false);
        view.showEmptyView(builder.build(), null);
    }

}
