/*
 * Fetches one group inspection's detail from the repository, using the rid set on the use case.
 * Set rid before buildObservable, because its value is passed to the repository when the chain is
 * built.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.InspectDetailResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GroupInsDetailUseCase extends UseCase<InspectDetailResponse>{


    private Repository mRepository;

    /**
     * A change of rid after buildObservable does not affect an observable that was already built.
     */
    public void setRid(String rid) {
        this.rid = rid;
    }

    private String rid;
    @Inject
    public GroupInsDetailUseCase(Repository repository) {
        mRepository = repository;
    }



    @Override
    protected Observable<InspectDetailResponse> buildObservable() {



        return mRepository.inspectiongroupdetailapi(rid);
    }
}
