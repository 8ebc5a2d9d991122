/*
 * Deletes one item identified by rid through the repository; setRid must be called before the
 * observable is built, since the field is read at that moment.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteMyCircleUseCase extends UseCase<Empty> {

    private String rid;

    private final Repository repository;


    @Inject
    public DeleteMyCircleUseCase(Repository repository){
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.minecircledeleteapi(rid);
    }
}
