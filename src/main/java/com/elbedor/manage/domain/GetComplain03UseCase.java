package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

/**
 * Handles a complaint in step 03. The setters only store values; they are read when
 * buildObservable runs, and any left unset are passed as null.
 */
public class GetComplain03UseCase extends UseCase<Empty> {

    private final Repository repository;
    private String rid;
    private String status;
    private String ismarkrepair;
    private String remark;

    @Inject
    public GetComplain03UseCase(Repository repository) {
        this.repository = repository;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsmarkrepair(String ismarkrepair) {
        this.ismarkrepair = ismarkrepair;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        return repository.complainhandleof03api(rid, status, ismarkrepair, remark);
    }
}
