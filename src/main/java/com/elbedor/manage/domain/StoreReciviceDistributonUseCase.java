/*
 * Forwards the caller's StoreReciviceDistributionParams to repository.sellerordertakingapi and
 * returns the StoreReciviceDistributionResponse stream. These are the same types the self-take use
 * case sends through sellerorderselftakingapi.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.data.entities.request.StoreReciviceDistributionParams;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class StoreReciviceDistributonUseCase extends UseCase<StoreReciviceDistributionResponse> {

    private Repository repository;
    private StoreReciviceDistributionParams params;
    @Inject
    public StoreReciviceDistributonUseCase(Repository repository) {
        this.repository=repository;
    }

    public void setParams(StoreReciviceDistributionParams params) {
        this.params = params;
    }

    @Override
    protected Observable<StoreReciviceDistributionResponse> buildObservable() {
        // The params field is read at call time, so setParams must come before this or the
        // repository receives null.
        return repository.sellerordertakingapi(params);
    }

}
