/*
 * Requests one distributor order's detail from the Repository using an order id that the caller
 * stores through setOrderid.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.DisOrderDetailResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class DisOrderDetailUseCase extends UseCase<DisOrderDetailResponse> {

    private Repository repository;
    private String orderid;

    @Inject
    public DisOrderDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    protected Observable<DisOrderDetailResponse> buildObservable() {
        // The order id is read only here, so setOrderid must run before the observable is built;
        // if it never runs, null is passed.
        return repository.distributorshopsubdetailapi(orderid);
    }
}
