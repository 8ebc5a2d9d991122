/*
 * Fetches the house list of one unit by passing the unitid given to setUnitid to the repository's
 * inspectiongroupunithouselistapi.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.UnitDetailResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GroupInsHousesUseCase extends UseCase<UnitDetailResponse>{
    private Repository mRepository;
    private String unitid;

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    @Inject
    public GroupInsHousesUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<UnitDetailResponse> buildObservable() {
        // unitid is read when the observable is built, so setUnitid must be called first.
        return mRepository.inspectiongroupunithouselistapi(unitid);
    }
}
