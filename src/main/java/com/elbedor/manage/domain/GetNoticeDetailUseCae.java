/*
 * Fetches a notice's detail by rid: the caller sets rid, and buildObservable passes it to
 * noticedetailapi, which emits NoticeDetailResponse.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.NoticeDetailResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetNoticeDetailUseCae extends UseCase<NoticeDetailResponse> {

    private Repository repository;
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Inject
    public GetNoticeDetailUseCae(Repository repository) {
        this.repository = repository;
    }

    /**
     * rid is read when the Observable is built, so setRid must come first; if it is left unset,
     * null is passed.
     */
    @Override
    protected Observable<NoticeDetailResponse> buildObservable() {
        return repository.noticedetailapi(rid);
    }
}
