/*
 * Loads a DispatchingResponse by passing the community id stored by setCommuntyid to the
 * Repository's inspectionrolelistapi. The id is read only inside buildObservable, so it has to be
 * set before that call; an unset id is passed on as null.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.DispatchingResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetProprietorDispatchingUseCase extends UseCase<DispatchingResponse>
{
    private Repository mRepository;
    private String communtyid;

    public void setCommuntyid(String communtyid)
    {
        this.communtyid = communtyid;
    }

    @Inject
    public GetProprietorDispatchingUseCase(Repository repository)
    {
        this.mRepository = repository;
    }

    @Override
    protected Observable<DispatchingResponse> buildObservable()
    {
        return mRepository.inspectionrolelistapi(communtyid);
    }
}
