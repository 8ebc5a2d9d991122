/*
 * Sends a praise request: buildObservable passes the caller-set rid and uid, plus the fixed third
 * argument "1", to the repository.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CirclePraiseUseCase extends UseCase<Empty> {

    private final Repository repository;
    private String rid;
    private String uid;

    @Inject
    public CirclePraiseUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // Unset fields are passed as null, so both setters must run before this is called.
        return repository.circlepraiseapi(rid, uid, "1");
    }
}
