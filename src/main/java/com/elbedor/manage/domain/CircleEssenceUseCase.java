/*
 * Holds a post id and a type until buildObservable hands both to the repository's essence call.
 * Nothing is checked here, so the caller sets both before execute, which UseCase runs on the io
 * scheduler.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Marks the circle post rid as essence, or clears the mark, as type says.
 */
public class CircleEssenceUseCase extends UseCase<Empty> {

    private final Repository repository;
    private String rid;
    private String type;

    @Inject
    public CircleEssenceUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // The fields are read here, when execute builds the Observable, so a setter called
        // afterwards does not change a request already running.
        return repository.circleessenceapi(rid, type);
    }
}
