/*
 * Passes rid, repairmanid and remark to the Repository's repairhandleof02api and returns its
 * Observable of Empty. Each value is set through its own setter and read only when buildObservable
 * runs, so a field left unset is passed as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.Empty;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetRepair02UseCase extends UseCase<Empty>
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
    public GetRepair02UseCase(Repository repository)
    {
        mRepository = repository;
    }

    @Override
    protected Observable<Empty> buildObservable()
    {
        return mRepository.repairhandleof02api(rid, repairmanid, remark);
    }
}
