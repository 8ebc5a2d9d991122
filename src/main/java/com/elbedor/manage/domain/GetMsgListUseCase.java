/*
 * Wraps messagetypelistapi as a use case: callers set type, pageno and num through the setters,
 * and buildObservable passes those three strings to the repository in that order.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.MessageResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMsgListUseCase extends UseCase<MessageResponse> {

    private Repository mRepository;
    private String type;
    private String pageno;
    private String num;

    public void setNum(String num) {
        this.num = num;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Inject
    public GetMsgListUseCase(Repository repository) {
        this.mRepository = repository;
    }

    /**
     * The fields are read when this runs, so the setters must be called first; any value left
     * unset is passed as null.
     */
    @Override
    protected Observable<MessageResponse> buildObservable() {
        return mRepository.messagetypelistapi(type, pageno, num);
    }
}
