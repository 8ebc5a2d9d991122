/*
 * Fetches the unit list of a building by passing the BuildingRequest given to setBuildingRequest
 * to the repository's inspectiongroupbuildingunitlistapi.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.BuildingDetailResponse;
import com.elbedor.manage.data.entities.request.BuildingRequest;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GroupInsUnitsUseCase extends UseCase<BuildingDetailResponse> {
    private Repository mRepository;

    /**
     * Passed to the repository as it is when the observable is built, so it must be set before
     * that.
     */
    private BuildingRequest mBuildingRequest;

    public void setBuildingRequest(BuildingRequest buildingRequest) {
        mBuildingRequest = buildingRequest;
    }

    @Inject
    public GroupInsUnitsUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<BuildingDetailResponse> buildObservable() {
        return mRepository.inspectiongroupbuildingunitlistapi(mBuildingRequest);
    }
}
