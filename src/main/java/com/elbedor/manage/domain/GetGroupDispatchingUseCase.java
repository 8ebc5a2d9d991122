/*
 * Asks Repository for the group role list of one community, as an Observable. The community id is
 * held in a field set through its setter and read when the observable is built.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.DispatchingResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetGroupDispatchingUseCase extends UseCase<DispatchingResponse> {

    /**
     * Remains null until setCommuntyid is called. buildObservable forwards whatever value is
     * present at build time.
     */
    private String communtyid ;

    public void setCommuntyid(String communtyid) {
        this.communtyid = communtyid;
    }

    private Repository mRepository;

    @Inject
    public GetGroupDispatchingUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<DispatchingResponse> buildObservable() {
        // The value is read at build time, so a setter call after building does not alter an
        // Observable that already exists.
        return mRepository.inspectiongrouprolelistapi( communtyid );
    }
}
