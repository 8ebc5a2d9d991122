/*
 * Fetches an OtherInfo result by passing the rid from setRid to the Repository's
 * circleotherhomeapi. The rid is read only when buildObservable runs, so setRid must come first; a
 * rid that was never set is passed as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.OtherInfo;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetOtherUserInfoUseCase extends UseCase<OtherInfo>
{
    private final Repository repository;
    private String rid;

    @Inject
    public GetOtherUserInfoUseCase(Repository repository)
    {
        this.repository = repository;
    }

    public void setRid(String rid)
    {
        this.rid = rid;
    }

    @Override
    protected Observable<OtherInfo> buildObservable()
    {
        return repository.circleotherhomeapi(rid);
    }
}
