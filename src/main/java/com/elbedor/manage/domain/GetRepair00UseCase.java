/*
 * Passes rid, repairmanid and remark to the Repository's repairhandleof00api and returns its
 * Observable of Empty. Each value comes from its own setter and is read only when buildObservable
 * runs, so any field left unset is passed as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetRepair00UseCase extends UseCase<Empty>
{
    private Repository mRepository;
    private String rid, repairmanid;
    private String remark;

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setRid(String rid)
    {
        this.rid = rid;
    }

    public void setRepairmanid(String repairmanid)
    {
        this.repairmanid = repairmanid;
    }

    @Inject
    public GetRepair00UseCase(Repository repository)
    {
        mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable()
    {
        return mRepository.repairhandleof00api(rid, repairmanid, remark);
    }
}
