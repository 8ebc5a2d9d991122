/*
 * Loads one inspection record's detail by calling the repository's inspectionhousedetailapi with
 * the rid set beforehand. rid is read when the base UseCase builds the observable, so an unset rid
 * goes through as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.InspectDetailResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class PersonInsDetailUseCase extends UseCase<InspectDetailResponse> {
    private Repository mRepository;
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public PersonInsDetailUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<InspectDetailResponse> buildObservable() {
        return mRepository.inspectionhousedetailapi(rid);
    }
}
