/*
 * Fetches the comment message list from Repository, with the offset held in a field that callers
 * can change between builds.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.MessageCircleResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMessageCommentUseCase extends UseCase<MessageCircleResponse> {

    private final Repository repository;

    /**
     * Defaults to 1. It is converted to a string when the observable is built, so setOffset(5)
     * beforehand sends "5".
     */
    private int offset =1 ;

    @Inject
    public GetMessageCommentUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }



    @Override
    protected Observable<MessageCircleResponse> buildObservable() {
        // The offset comes first and the constant "15" second, with no other arguments.
        return repository.messagetypecirclecommentlistapi( String.valueOf(offset) , String.valueOf(15) );
    }
}
