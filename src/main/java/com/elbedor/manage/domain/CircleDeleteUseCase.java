/*
 * Use case that sends a circle delete request by passing rid and userid to
 * Repository.circledeletecommentapi. Both values are set beforehand and read only when
 * buildObservable runs.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CircleDeleteUseCase extends UseCase<Empty> {

    private Repository mRepository;
    private String rid;
    private String userid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Inject
    public CircleDeleteUseCase(Repository repository) {
        this.mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // rid goes first, then userid; either one is null if its setter was not called.
        return mRepository.circledeletecommentapi(
                rid,
                userid
        );
    }
}
