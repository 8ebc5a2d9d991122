/*
 * Asks the Repository's inspectionhousetypeapi for a PartResponse, using the rid and regtype
 * strings that are set through their setters. Both values are read at the moment buildObservable
 * runs, so a value set after that call does not reach the request that has already been built.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.PartResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetPartUseCase extends UseCase<PartResponse>
{
    private String rid;
    private String regtype;
    private Repository repository;

    @Inject
    public GetPartUseCase(Repository repository)
    {
        this.repository = repository;
    }

    public void setRid(String rid)
    {
        this.rid = rid;
    }

    public void setRegtype(String regtype)
    {
        this.regtype = regtype;
    }

    @Override
    protected Observable<PartResponse> buildObservable()
    {
        return repository.inspectionhousetypeapi(rid, regtype);
    }
}
