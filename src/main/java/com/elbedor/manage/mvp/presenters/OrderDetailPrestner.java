/*
 * Drives an order detail screen. It loads one order's details and runs four order actions:
 * receiving for distribution, receiving for self-take, refusing with a remark and confirming
 * self-take. Each action sets its order id or params on its own use case, then executes it with an
 * anonymous subscriber. That subscriber ends the loading state and either renders the result
 * through the matching OrderDetailView callback or shows the message from ErrorHandler. attachView
 * must be called first, because every action touches the view.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.R;
import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.entities.OrderDetailResponse;
import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.data.entities.request.RefuseOrderPrams;
import com.elbedor.manage.data.entities.request.StoreReciviceDistributionParams;
import com.elbedor.manage.domain.ConfirmSelfTkeUseCase;
import com.elbedor.manage.domain.OrderDetailUseCase;
import com.elbedor.manage.domain.RefuseOrderUseCase;
import com.elbedor.manage.domain.StoreReciveSelfTakeUseCase;
import com.elbedor.manage.domain.StoreReciviceDistributonUseCase;
import com.elbedor.manage.mvp.views.LoadDataView;
import com.elbedor.manage.mvp.views.OrderDetailView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import javax.inject.Inject;

import rx.Subscriber;

public class OrderDetailPrestner implements Presenter {

    private OrderDetailUseCase useCase;

    /**
     * Set only by attachView, and null until then.
     */
    private OrderDetailView view;

    private StoreReciviceDistributonUseCase storeReciviceDistributonUseCase;

    private StoreReciveSelfTakeUseCase storeReciveSelfTakeUseCase;

    private RefuseOrderUseCase refuseOrderUseCase;

    private ConfirmSelfTkeUseCase confirmSelfTkeUseCase;

    @Inject
    public OrderDetailPrestner(OrderDetailUseCase useCase, StoreReciviceDistributonUseCase storeReciviceDistributonUseCase, StoreReciveSelfTakeUseCase storeReciveSelfTakeUseCase,
                               RefuseOrderUseCase refuseOrderUseCase,ConfirmSelfTkeUseCase confirmSelfTkeUseCase) {
        this.useCase = useCase;
        this.storeReciviceDistributonUseCase = storeReciviceDistributonUseCase;
        this.storeReciveSelfTakeUseCase = storeReciveSelfTakeUseCase;
        this.refuseOrderUseCase = refuseOrderUseCase;
        this.confirmSelfTkeUseCase =confirmSelfTkeUseCase;
    }

    /**
     * Unlike the other actions, confirming self-take shows no loading view. Its error path only
     * shows a message, and on success it calls renderSelfTake with no data.
     */
    public void confirmSelf(String orderid) {
        confirmSelfTkeUseCase.setOrderid(orderid);
        confirmSelfTkeUseCase.execute(new Subscriber<Empty>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(Empty empty) {
                view.renderSelfTake();
            }
        });
    }

    /**
     * Builds a RefuseOrderPrams carrying the order id and the free-text remark. The response is
     * passed unchanged to renderRefuse.
     */
    public void refuseOrder(String order, String remark) {
        view.showLoadingView();
        RefuseOrderPrams prams = new RefuseOrderPrams();
        prams.setOrderid(order);
        prams.setRemark(remark);
        refuseOrderUseCase.setPrams(prams);
        refuseOrderUseCase.execute(new Subscriber<StoreReciviceDistributionResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(StoreReciviceDistributionResponse reciviceDistributionResponse) {
                view.onLoadingComplete();
                view.renderRefuse(reciviceDistributionResponse);
            }
        });
    }

    /**
     * Self-take receipt and distribution receipt both send a StoreReciviceDistributionParams with
     * only the order id set. They go through different use cases and view callbacks.
     */
    public void reciveSelftaking(String order) {
        view.showLoadingView();
        StoreReciviceDistributionParams params = new StoreReciviceDistributionParams();
        params.setOrderid(order);
        storeReciveSelfTakeUseCase.setParams(params);
        storeReciveSelfTakeUseCase.execute(new Subscriber<StoreReciviceDistributionResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(StoreReciviceDistributionResponse reciviceDistributionResponse) {
                view.onLoadingComplete();
                view.renderReciveSelfTaking(reciviceDistributionResponse);
            }
        });
    }

    public void reciviceDistribution(String order) {
        view.showLoadingView();
        StoreReciviceDistributionParams params = new StoreReciviceDistributionParams();
        params.setOrderid(order);
        storeReciviceDistributonUseCase.setParams(params);
        storeReciviceDistributonUseCase.execute(new Subscriber<StoreReciviceDistributionResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.onLoadingComplete();
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(StoreReciviceDistributionResponse storeReciviceDistributionResponse) {
                view.onLoadingComplete();
                view.renderReciveDistribution(storeReciviceDistributionResponse);
            }
        });
    }

    /**
     * Loads the full detail. A failure shows the full error view, whose retry calls getDetail
     * again with the same order id.
     */
    public void getDetail(String orderid) {
        view.showLoadingView();
        useCase.setOrderid(orderid);
        useCase.execute(new Subscriber<OrderDetailResponse>() {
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
                // The loading state ends before the null check, so both the detail and the empty
                // view appear after loading has finished.
                if (response != null) {
                    view.renderDetail(response);
                } else {
                    showEmptyView();
                }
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
        // Asks each of these use cases to drop its subscription when the screen is destroyed.
        useCase.unSubscribe();
        storeReciviceDistributonUseCase.unSubscribe();
        storeReciveSelfTakeUseCase.unSubscribe();
        confirmSelfTkeUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // The attached view must be an OrderDetailView, or this cast throws ClassCastException.
        view = (OrderDetailView) v;
    }

    /**
     * Empty state with a fixed subtitle, its retry control hidden and no retry callback.
     */
    private void showEmptyView() {
        ErrorView.Config.Builder builder = ErrorView.Config.create();
        builder.image(R.mipmap.empty_image_notice);
        builder.subtitle("暂无数据");
        builder.retryVisible(false);
        view.showEmptyView(builder.build(),null);
    }
}
