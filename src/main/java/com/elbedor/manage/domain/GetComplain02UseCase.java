/*
 * Holds six string arguments set one by one and passes them to the repository's
 * complainhandleof02api when buildObservable() runs, returning an Observable of Empty. The values
 * are read at build time, so setting a field afterwards does not change an observable that has
 * already been built.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetComplain02UseCase extends UseCase<Empty> {

    private Repository mRepository;

    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    private String ismarkrepair;

    public void setIsmarkrepair(String ismarkrepair) {
        this.ismarkrepair = ismarkrepair;
    }

    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String assignroleid;

    public void setAssignroleid(String assignroleid) {
        this.assignroleid = assignroleid;
    }

    private String assignuserid;

    public void setAssignuserid(String assignuserid) {
        this.assignuserid = assignuserid;
    }

    @Inject
    public GetComplain02UseCase(Repository repository) {
        mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable() {
        // The order passed is rid, status, ismarkrepair, remark, assignroleid, assignuserid. All
        // are Strings, so only position tells the repository which is which, and an unset one is
        // sent as null.
        return mRepository.complainhandleof02api(rid, status, ismarkrepair, remark, assignroleid,assignuserid);
    }
}
