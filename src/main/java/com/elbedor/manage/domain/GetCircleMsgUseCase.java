/*
 * Fetches circle praise messages from the repository, passing the page number and count strings
 * exactly as the caller set them.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.MsgResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleMsgUseCase extends UseCase<MsgResponse> {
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
    public GetCircleMsgUseCase(Repository mRepository) {
        this.mRepository = mRepository;

    }


    @Override
    protected Observable<MsgResponse> buildObservable() {
        // Both fields stay null until their setters run, and they are read only here, so set them
        // before the observable is built.
        return this.mRepository.messagecirclepraiselistapi(pageno,num);
    }

}
