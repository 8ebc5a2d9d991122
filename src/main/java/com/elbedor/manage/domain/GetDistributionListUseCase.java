/*
 * Requests a distribution list from the repository using a GetDistributionListParams object:
 * setParams() stores the reference and buildObservable() passes that same reference to
 * sellertakeoutuserapi. Changes made to the object before the observable is built are therefore
 * what the call receives, and an unset params goes as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.DistributionResponse;
import com.elbedor.manage.data.entities.request.GetDistributionListParams;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetDistributionListUseCase extends UseCase<DistributionResponse> {

    private Repository repository;

    private GetDistributionListParams params;

    @Inject
    public GetDistributionListUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setParams(GetDistributionListParams params) {
        this.params = params;
    }

    @Override
    protected Observable<DistributionResponse> buildObservable() {
        return repository.sellertakeoutuserapi(params);
    }
}
