/*
 * Sends an order id to the repository's distributorordersendoutapi and exposes the
 * StoreReciviceDistributionResponse as an observable; setOrderid must be called before the
 * observable is built, because an unset id is passed as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/*
 * 确认送达
 */
public class DisOrderComfimArriveUseCase extends UseCase<StoreReciviceDistributionResponse> {


    private String orderid;

    private Repository repository;

    @Inject
    public DisOrderComfimArriveUseCase(Repository repository){
        this.repository = repository;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    protected Observable<StoreReciviceDistributionResponse> buildObservable() {
        return repository.distributorordersendoutapi(orderid);
    }

}
