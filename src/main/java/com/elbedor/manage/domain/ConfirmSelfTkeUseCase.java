/*
 * Sends an order id to the repository and returns the resulting observable; setOrderid must be
 * called first, because an unset id is passed on as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ConfirmSelfTkeUseCase extends UseCase<Empty> {


    private String orderid;
    private Repository repository;
    @Inject
    public ConfirmSelfTkeUseCase(Repository repository){
        this.repository = repository;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.sellershoporderselfedapi(orderid);
    }
}
