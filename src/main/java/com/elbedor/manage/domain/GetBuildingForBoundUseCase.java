/*
 * Lists the buildings of one community through the Repository's communitybuildingslistapi. The
 * community id is set beforehand with setCommunityid.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.BuildingResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetBuildingForBoundUseCase extends UseCase<BuildingResponse> {

    private final Repository repository;
    private String communityid;

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    @Inject
    public GetBuildingForBoundUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<BuildingResponse> buildObservable() {
        // The id is read here at build time, so it must be set before the observable is built; if
        // it is not, null is passed.
        return repository.communitybuildingslistapi(communityid);
    }
}
