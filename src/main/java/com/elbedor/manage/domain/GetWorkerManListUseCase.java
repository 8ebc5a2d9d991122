/*
 * Use case that fetches the worker list, as a DispatchingResponse, for the community id given
 * through setCommuntyid. The id is read when buildObservable runs, so set it first.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.DispatchingResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetWorkerManListUseCase extends UseCase<DispatchingResponse> {

    private String communtyid;

    public void setCommuntyid(String communtyid) {
        this.communtyid = communtyid;
    }

    private Repository mRepository;

    @Inject
    public GetWorkerManListUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<DispatchingResponse> buildObservable() {
        return mRepository.workermanlistapi(communtyid);
    }

}
