package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.biz.ErrorHandler;
import com.elbedor.manage.data.entities.DisOrderDetailResponse;
import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.domain.DisOrderComfimArriveUseCase;
import com.elbedor.manage.domain.DisOrderDetailUseCase;
import com.elbedor.manage.domain.DisOrderReciveUseCase;
import com.elbedor.manage.domain.DisOrderRefuseUseCase;
import com.elbedor.manage.mvp.views.DisOrderDetailView;
import com.elbedor.manage.mvp.views.LoadDataView;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Presenter for one distribution order: detail, confirm arrival, refuse and receive. Each action
 * has its own use case and subscription.
 */
public class DisDetailPrestener implements Presenter {

    private DisOrderDetailView view;
    private DisOrderDetailUseCase useCase;
    private DisOrderReciveUseCase reciveUseCase;
    private DisOrderRefuseUseCase refuseUseCase;
    private DisOrderComfimArriveUseCase disOrderComfimArriveUseCase;

    @Inject
    public DisDetailPrestener(DisOrderDetailUseCase useCase, DisOrderReciveUseCase reciveUseCase, DisOrderRefuseUseCase refuseUseCase, DisOrderComfimArriveUseCase disOrderComfimArriveUseCase) {
        this.useCase = useCase;
        this.reciveUseCase = reciveUseCase;
        this.refuseUseCase = refuseUseCase;
        this.disOrderComfimArriveUseCase = disOrderComfimArriveUseCase;
    }

    public void comfirmEnd(String orderid) {
        view.showLoadingView();
        // Parameters live on the use case instance, so they must be set before execute is called.
        disOrderComfimArriveUseCase.setOrderid(orderid);
        disOrderComfimArriveUseCase.execute(new Subscriber<StoreReciviceDistributionResponse>() {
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
                // The loading view shown at the start of comfirmEnd is dismissed here, before the
                // result is rendered.
                view.onLoadingComplete();
                view.renderComfirm(reciviceDistributionResponse);
            }
        });
    }

    public void refuseOrder(String orderid, String remark) {
        view.showLoadingView();
        refuseUseCase.setOrderid(orderid);
        // Refusal sends the order id and the caller's remark together.
        refuseUseCase.setRemark(remark);
        refuseUseCase.execute(new Subscriber<StoreReciviceDistributionResponse>() {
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

    public void reciveOrder(String orderid) {
        // Unlike the other actions, receiving neither shows nor dismisses the loading view.
        reciveUseCase.setOrderid(orderid);
        reciveUseCase.execute(new Subscriber<StoreReciviceDistributionResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.getErrorMsgFromException(e));
            }

            @Override
            public void onNext(StoreReciviceDistributionResponse reciviceDistributionResponse) {
                view.renderRecive(reciviceDistributionResponse);
            }
        });
    }

    public void getDetail(String orderid) {
        view.showLoadingView();
        useCase.setOrderid(orderid);
        useCase.execute(new Subscriber<DisOrderDetailResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showErrorView(e, null, () -> getDetail(orderid));
            }

            @Override
            public void onNext(DisOrderDetailResponse response) {
                view.onLoadingComplete();
                view.renderDetail(response);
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
        // The refusal is left to finish, since the screen closes right after sending it. The
        // other use cases are released, so none of their callbacks reaches the view after destroy.
        useCase.unSubscribe();
        reciveUseCase.unSubscribe();
        disOrderComfimArriveUseCase.unSubscribe();
    }

    @Override
    public void attachView(LoadDataView v) {
        // Must be called before any action method, since each one uses view. Passing a view that
        // is not a DisOrderDetailView throws ClassCastException.
        view = (DisOrderDetailView) v;
    }

}
