/*
 * Loads one repair detail by passing the set rid to Repository.repairdetailapi. setRid must be
 * called before buildObservable, because an unset rid is passed as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.RepairComplainDetailResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetRepairDetailUseCase extends UseCase<RepairComplainDetailResponse> {

    private Repository mRepository;
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetRepairDetailUseCase(Repository repository) {
        this.mRepository = repository;
    }

    @Override
    protected Observable<RepairComplainDetailResponse> buildObservable() {
        return mRepository.repairdetailapi(rid);
    }

}
