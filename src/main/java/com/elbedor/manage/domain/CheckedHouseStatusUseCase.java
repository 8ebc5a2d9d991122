package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.RepairStatus;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Asks the server for the repair status of one house, so the repair form can tell whether the
 * house may take a new repair. setHouseId must be called first.
 */
public class CheckedHouseStatusUseCase extends UseCase<RepairStatus> {

    private final Repository repository;
    private String houseId;

    @Inject
    public CheckedHouseStatusUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    @Override
    protected Observable<RepairStatus> buildObservable() {
        return repository.repairstatusapi(houseId);
    }
}
