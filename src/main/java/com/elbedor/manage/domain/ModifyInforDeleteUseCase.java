/*
 * Deletes the record identified by rid through the repository's expressdelapi and emits Empty.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class ModifyInforDeleteUseCase extends UseCase<Empty> {

    private String rid;
    private Repository repository;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public ModifyInforDeleteUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // rid is taken at build time, and a null rid is passed through unchecked.
        return repository.expressdelapi(rid);
    }
}
