/*
 * Fetches the detail of one complaint by id: setRid() stores the id and buildObservable() passes
 * it to the repository's complaindetailapi. The id must be set first, or null is sent.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.RepairComplainDetailResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetComplainDetailUseCase extends UseCase<RepairComplainDetailResponse> {

    private Repository mRepository;

    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetComplainDetailUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<RepairComplainDetailResponse> buildObservable() {
        return mRepository.complaindetailapi(rid);
    }
}
