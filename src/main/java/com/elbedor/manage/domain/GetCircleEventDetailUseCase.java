/*
 * Requests the detail of one circle event from the Repository's circleactivitydetailapi, using a
 * rid that a caller stores through setRid before building the observable.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleActionDetail;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleEventDetailUseCase extends UseCase<CircleActionDetail> {

    private String rid;

    private final Repository repository;

    @Inject
    public GetCircleEventDetailUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    protected Observable<CircleActionDetail> buildObservable() {
        // The rid is read here rather than when it is set, so the latest setRid value is used, and
        // null is passed if none was set.
        return repository.circleactivitydetailapi(rid);
    }
}
