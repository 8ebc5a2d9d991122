/*
 * Requests a distributor list from the repository using a GetDistributorListParams object:
 * setParams() keeps the reference and buildObservable() passes that same reference to
 * distributorshopsublistapi. Edits to the object before the observable is built are what the call
 * receives, and params left unset goes as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.DistrbutorResponse;
import com.elbedor.manage.data.entities.request.GetDistributorListParams;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetDistributorListUseCase extends UseCase<DistrbutorResponse> {

    private Repository repository;

    private GetDistributorListParams params;

    @Inject
    public GetDistributorListUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setParams(GetDistributorListParams params) {
        this.params = params;
    }

    @Override
    protected Observable<DistrbutorResponse> buildObservable() {
        return repository.distributorshopsublistapi(params);
    }
}
