/*
 * Collects nine string arguments through setters and, when buildObservable() runs, forwards them
 * in a fixed order to the repository's complainhandleof00api call, yielding an Observable of
 * Empty. The setters only store values, so each must be called before the observable is built, and
 * any field left unset is passed as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetComplain00UseCase extends UseCase<Empty> {

    private Repository mRepository;

    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    private String assignmanid;

    public void setAssignmanid(String assignmanid) {
        this.assignmanid = assignmanid;
    }

    private String assignroleid;

    public void setAssignroleid(String assignroleid) {
        this.assignroleid = assignroleid;
    }

    private String ismarkrepair;

    public void setIsmarkrepair(String ismarkrepair) {
        this.ismarkrepair = ismarkrepair;
    }

    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String typeid;

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    private String typepid;

    public void setTypepid(String typepid) {
        this.typepid = typepid;
    }

    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    @Inject
    public GetComplain00UseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // The argument order is rid, status, assignmanid, assignroleid, ismarkrepair, remark,
        // typeid, typepid, content. All are Strings, so only position tells the repository which
        // is which, and swapping two of them still compiles.
        return mRepository.complainhandleof00api(rid, status, assignmanid, assignroleid, ismarkrepair, remark, typeid, typepid, content);
    }
}
