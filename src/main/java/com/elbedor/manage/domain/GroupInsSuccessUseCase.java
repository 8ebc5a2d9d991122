/*
 * Requests the success result for one rid through the repository's inspectiongroupsuccesstapi and
 * emits the returned Content.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GroupInsSuccessUseCase extends UseCase<Content>{
    private Repository mRepository;
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GroupInsSuccessUseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<Content> buildObservable() {
        // rid is read when the observable is built, so setRid must come first.
        return mRepository.inspectiongroupsuccesstapi(rid);
    }
}
