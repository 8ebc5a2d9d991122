/*
 * Passes rid to the repository's minecommentdeleteapi and returns its observable; rid is read when
 * the observable is built, so it must be set first or null is sent.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class DeleteMyCommentUseCase extends UseCase<Empty> {

    private String rid;

    private final Repository repository;


    @Inject
    public DeleteMyCommentUseCase(Repository repository){
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.minecommentdeleteapi(rid);
    }
}
