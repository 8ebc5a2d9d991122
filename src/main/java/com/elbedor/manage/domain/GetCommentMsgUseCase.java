/*
 * Fetches circle comment messages from the repository, passing the page number and count strings
 * unchanged from the setters.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.MsgResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCommentMsgUseCase extends UseCase<MsgResponse> {
    private Repository mRepository;
    private String pageno;
    private String num;

    public void setNum(String num) {
        this.num = num;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    @Inject
    public GetCommentMsgUseCase(Repository mRepository) {
        this.mRepository = mRepository;

    }


    @Override
    protected Observable<MsgResponse> buildObservable() {
        // pageno and num are null until their setters run and are read only at this point, so set
        // them before building.
        return this.mRepository.messagecirclecommentlistapi(pageno,num);
    }

}
