/*
 * Requests the praise message list from Repository, with an offset field that defaults to 1 and
 * can be changed before each build.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.MessageCircleResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMessagePraiseUseCase extends UseCase<MessageCircleResponse> {

    private final Repository repository;
    /**
     * Read when buildObservable runs, so setOffset(2) before that sends "2".
     */
    private int offset =1 ;

    @Inject
    public GetMessagePraiseUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected Observable<MessageCircleResponse> buildObservable() {
        // Sends the offset, then the constant "15", with the same argument order as the comment
        // message use case.
        return repository.messagetypecirclepraiselistapi(String.valueOf(offset) , String.valueOf(15));
    }
}
