/*
 * Sends a single CommitOrderParams object through the repository and exposes the result as an
 * observable; setParams must come before the observable is built.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CommitOrderResponse;
import com.elbedor.manage.data.entities.request.CommitOrderParams;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CommitOrderUseCase extends  UseCase<CommitOrderResponse> {

    private Repository repository;


    private CommitOrderParams params;



    @Inject
    public CommitOrderUseCase(Repository repository){
        this.repository = repository;
    }

    public void setParams(CommitOrderParams params) {
        this.params = params;
    }

    @Override
    protected Observable<CommitOrderResponse> buildObservable() {
        // Params are read at build time, so if setParams was never called, null is handed to the
        // repository.
        return repository.sellerdeliveryshopsubapi(params);
    }
}
