/*
 * Sends a StoreReciviceDistributionParams to the repository's sellerorderselftakingapi call and
 * returns its StoreReciviceDistributionResponse stream. It shares both types with
 * StoreReciviceDistributonUseCase but calls a different repository method.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;
import com.elbedor.manage.data.entities.request.StoreReciviceDistributionParams;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class StoreReciveSelfTakeUseCase extends UseCase<StoreReciviceDistributionResponse> {
    private Repository repository;
    private StoreReciviceDistributionParams params;
    @Inject
    public StoreReciveSelfTakeUseCase(Repository repository) {
        this.repository=repository;
    }

    public void setParams(StoreReciviceDistributionParams params){
        this.params=params;
    }
    @Override
    protected Observable<StoreReciviceDistributionResponse> buildObservable() {
        // params is read only at this point, so setParams must run beforehand or null is passed.
        return repository.sellerorderselftakingapi(params);
    }

}
