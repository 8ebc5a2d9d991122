/*
 * Fetches the building list through the Repository's inspectiongroupbuildinglistapi. It takes no
 * parameters, so no setter has to run before the observable is built.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.BuildingsResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetBuildingsUseCase extends UseCase<BuildingsResponse> {

    private Repository mRepository;

    @Inject
    public GetBuildingsUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<BuildingsResponse> buildObservable() {
        return mRepository.inspectiongroupbuildinglistapi();
    }
}
