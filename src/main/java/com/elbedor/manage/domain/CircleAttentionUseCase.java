package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Follows (type "1") or unfollows (type "0") the circle user uid. Both setters must be called
 * first; an unset value is passed as null.
 */
public class CircleAttentionUseCase extends UseCase<Empty> {

    private final Repository repository;
    private String uid;
    private String type;

    @Inject
    public CircleAttentionUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.circleattentionapi(uid, type);
    }
}
