/*
 * Takes an order id and a remark through setters and forwards both to the repository's refuse
 * call. Unlike the circle cases, the result is a StoreReciviceDistributionResponse, so the
 * subscriber gets that body rather than an Empty.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Refuses one delivery order as its deliverer, with the reason in remark.
 */
public class DisOrderRefuseUseCase extends UseCase<StoreReciviceDistributionResponse> {

    private final Repository repository;
    private String orderid;
    /**
     * Passed on as is; an empty reason is not rejected here.
     */
    private String remark;

    @Inject
    public DisOrderRefuseUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    protected Observable<StoreReciviceDistributionResponse> buildObservable() {
        // Order id first and remark second, matching the repository's parameters.
        return repository.distributororderrefuseapi(orderid, remark);
    }
}
