package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Posts a comment by user uid on the circle post rid and gives the new comment's id.
 */
public class CircleCommentUseCase extends UseCase<Id> {

    private final Repository repository;
    private String rid;
    private String uid;
    private String content;

    @Inject
    public CircleCommentUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected Observable<Id> buildObservable() {
        return repository.circlesendcommentapi(rid, uid, content);
    }
}
