/*
 * Use case that sends a visitor message string to the Repository's visitorvalidateapi and returns
 * its VisitorRecordResponse. setVisitormsg must be called before buildObservable, because the
 * field is read only there.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.VisitorRecordResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetVisitorRecordUseCase extends UseCase<VisitorRecordResponse> {

    private final Repository repository;
    private String visitormsg;

    @Inject
    public GetVisitorRecordUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setVisitormsg(String visitormsg) {
        this.visitormsg = visitormsg;
    }

    @Override
    protected Observable<VisitorRecordResponse> buildObservable() {
        return repository.visitorvalidateapi(this.visitormsg);
    }

}
