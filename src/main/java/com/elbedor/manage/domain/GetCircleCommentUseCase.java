/*
 * Fetches one batch of comments for a circle item from the Repository. The item id and the offset
 * are set beforehand, and the batch size is fixed.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleComment;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleCommentUseCase extends UseCase<CircleComment> {

    /**
     * Starts at 1, so a use case whose offset is never set requests "1".
     */
    private int offset = 1;

    private String rid;

    private final Repository repository;

    @Inject
    public GetCircleCommentUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected Observable<CircleComment> buildObservable() {
        // Both numbers are sent as strings; for example, offset 3 gives arguments "3", "15" and
        // the rid. The size of 15 is fixed and cannot be changed through a setter.
        return repository.circlecommentapi(String.valueOf(offset), String.valueOf(15), rid);
    }
}
