/*
 * Asks the Repository's distributorordertakingapi to take an order. The order id is kept by
 * setOrderid until the observable is built.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class DisOrderReciveUseCase extends UseCase<StoreReciviceDistributionResponse> {

    private Repository repository;
    private String orderid;

    @Inject
    public DisOrderReciveUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    protected Observable<StoreReciviceDistributionResponse> buildObservable() {
        // The id is read at build time, not when it is set. A later setOrderid call therefore
        // changes the next request, and a missing one passes null.
        return repository.distributorordertakingapi(orderid);
    }
}
