/*
 * Loads the list for a community: setCommuntyid() stores the id and buildObservable() passes it to
 * complainmanlistapi, returning an Observable of DispatchingResponse. An id that has not been set
 * is sent as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.DispatchingResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetComplainManListUseCase extends UseCase<DispatchingResponse> {
    private Repository mRepository;

    private String communtyid;

    public void setCommuntyid(String communtyid) {
        this.communtyid = communtyid;
    }

    @Inject
    public GetComplainManListUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<DispatchingResponse> buildObservable() {
        return mRepository.complainmanlistapi(communtyid);
    }
}
