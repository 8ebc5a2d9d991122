/*
 * Use case that fetches the repair staff list for one community: setCommuntyid stores the id, and
 * buildObservable passes it to repairmanlistapi.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.RepairComplainManResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetRepairManListUseCase extends UseCase<RepairComplainManResponse> {

    private String communtyid;

    public void setCommuntyid(String communtyid) {
        this.communtyid = communtyid;
    }

    private Repository mRepository;

    @Inject
    public GetRepairManListUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<RepairComplainManResponse> buildObservable() {
        // If setCommuntyid was never called, the field is still null when it is passed here.
        return mRepository.repairmanlistapi(communtyid);
    }

}
