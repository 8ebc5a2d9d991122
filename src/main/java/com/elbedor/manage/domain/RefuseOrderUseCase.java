/*
 * Sends the stored RefuseOrderPrams through the repository's sellerorderrefuseapi call and returns
 * its StoreReciviceDistributionResponse stream as this use case's result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.data.entities.request.RefuseOrderPrams;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class RefuseOrderUseCase extends UseCase<StoreReciviceDistributionResponse> {
    private RefuseOrderPrams prams;
    @Inject
    public RefuseOrderUseCase(Repository repository) {
        this.repository=repository;

    }

    public void setPrams(RefuseOrderPrams prams){this.prams=prams;}
    @Override
    protected Observable<StoreReciviceDistributionResponse> buildObservable() {
        // prams is read when this runs, so setPrams must come first; without it null is passed to
        // the repository.
        return repository.sellerorderrefuseapi(prams);
    }
    private Repository repository;

}
