/*
 * Use case that asks the Repository for the repair staff list filtered by a method value and a
 * community id. Both values come in through setters and are read only when buildObservable runs.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.RepairComplainManResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetRepairManListByMethodUseCase extends UseCase<RepairComplainManResponse> {

    private String method;
    private String communtyid;

    public void setCommuntyid(String communtyid) {
        this.communtyid = communtyid;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    private Repository mRepository;

    @Inject
    public GetRepairManListByMethodUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<RepairComplainManResponse> buildObservable() {
        // The fields are read at build time, so calling a setter after the observable is built
        // does not change that request.
        return mRepository.repairmanlistapiByMethod(method, communtyid);
    }

}
