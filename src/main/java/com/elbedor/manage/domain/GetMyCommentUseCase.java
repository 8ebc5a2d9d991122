/*
 * Requests comments page by page through minecommentapi, sending the current offset and a fixed
 * size of 15 as strings and emitting CircleResponse.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyCommentUseCase extends UseCase<CircleResponse> {

    private final Repository repository;
    private int offset = 1;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Inject
    public GetMyCommentUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CircleResponse> buildObservable() {
        // With the default offset this sends ("1", "15"); the offset is read when the Observable
        // is built, so set it first.
        return repository.minecommentapi(String.valueOf(offset), String.valueOf(15));
    }
}
