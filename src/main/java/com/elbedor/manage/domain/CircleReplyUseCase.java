/*
 * Posts a reply: buildObservable sends rid, uid, content and ruid to the repository and emits the
 * Id it returns.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Id;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CircleReplyUseCase extends UseCase<Id> {

    private final Repository repository;

    private String rid;
    private String uid;
    private String ruid;
    private String content;


    @Inject
    public CircleReplyUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected Observable<Id> buildObservable() {
        // The argument order differs from the setter order: content comes third and ruid last, so
        // this call must match the repository method's parameter order.
        return repository.circlesendreplyapi(rid, uid, content, ruid);
    }
}
