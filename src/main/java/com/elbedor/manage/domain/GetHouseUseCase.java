/*
 * Requests the house list for one building from Repository. The building id is set through its
 * setter and read when buildObservable runs.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.HousesResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetHouseUseCase extends UseCase<HousesResponse> {

    /**
     * Package-private, unlike the private fields of the neighbouring use cases. It is set once in
     * the constructor.
     */
    Repository mRepository ;
    private String buildingsid ;

    public void setBuildingsid(String buildingsid) {
        this.buildingsid = buildingsid;
    }

    @Inject
    public GetHouseUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<HousesResponse> buildObservable() {
        // Forwards buildingsid unchanged, including null if setBuildingsid was never called.
        return mRepository.communityhouselistapi( buildingsid );
    }
}
