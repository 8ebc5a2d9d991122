/*
 * Use case with no inputs: buildObservable returns the Repository's repairtypelistapi observable
 * for repair types unchanged, so the same instance can be built again without any setup.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.RepairComplainTypeResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetRepairTypeListUseCase extends UseCase<RepairComplainTypeResponse> {

    private Repository mRepository;

    @Inject
    public GetRepairTypeListUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<RepairComplainTypeResponse> buildObservable() {
        return mRepository.repairtypelistapi();
    }

}
