/*
 * Loads the detail of one order, identified by orderid, from the repository's
 * sellershopsubdetailapi as an OrderDetailResponse.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.OrderDetailResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class OrderDetailUseCase extends UseCase<OrderDetailResponse> {

    private String orderid;

    private Repository repository;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Inject
    public OrderDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<OrderDetailResponse> buildObservable() {
        // orderid is read when the observable is built. Call setOrderid first, because an unset id
        // is sent as null.
        return repository.sellershopsubdetailapi(orderid);
    }
}
