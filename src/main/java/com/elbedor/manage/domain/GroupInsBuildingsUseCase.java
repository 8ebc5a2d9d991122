/*
 * Use case whose observable is the repository's building list call for group inspections, with no
 * parameters.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.BuildingsResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GroupInsBuildingsUseCase extends UseCase<BuildingsResponse>{
    private Repository mRepository;

    @Inject
    public GroupInsBuildingsUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<BuildingsResponse> buildObservable() {
        // A new repository observable is returned on each build, so every build makes a separate
        // request.
        return mRepository.inspectiongroupbuildinglistapi();
    }
}
