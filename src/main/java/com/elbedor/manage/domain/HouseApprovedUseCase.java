/*
 * Requests a Content result for one record id from the repository's inspectionsuccesstapi and
 * emits it unchanged.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class HouseApprovedUseCase extends UseCase<Content> {
    private String rid;
    private Repository mRepository;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public HouseApprovedUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<Content> buildObservable() {
        // rid is read when buildObservable runs, so the latest setRid value is sent. It is null if
        // setRid was never called.
        return mRepository.inspectionsuccesstapi(rid);
    }
}
