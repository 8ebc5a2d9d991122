/*
 * Exposes the repository's complaint type list as a use case; buildObservable() needs no input and
 * returns the Observable from complaintypelistapi() directly.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.RepairComplainTypeResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetComplainTypeListUseCase extends UseCase<RepairComplainTypeResponse> {

    private Repository mRepository;


    @Inject
    public GetComplainTypeListUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<RepairComplainTypeResponse> buildObservable() {
        return mRepository.complaintypelistapi();
    }
}
