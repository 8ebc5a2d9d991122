/*
 * Requests the content of one circle event from the Repository's circleactivitydetailcontentapi,
 * keyed by a rid that is stored through setRid beforehand.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleEventDetailContentUseCase extends UseCase<Content> {

    private String rid;

    private final Repository repository;

    @Inject
    public GetCircleEventDetailContentUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    protected Observable<Content> buildObservable() {
        // The rid is read only when the observable is built, so setRid must be called first or
        // null is passed.
        return repository.circleactivitydetailcontentapi(rid);
    }
}
