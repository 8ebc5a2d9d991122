/*
 * Requests a NoticeResponse from the Repository's noticelistapi, using the notice type and offset
 * that callers set beforehand. buildObservable turns the offset into a string and always passes
 * "15" as the second argument.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.NoticeResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetNoticeUseCase extends UseCase<NoticeResponse>
{
    /**
     * Defaults to 0, so a caller that never calls setCurrentOffset sends "0"; after
     * setCurrentOffset(30) the call sends "30" and "15".
     */
    private int currentOffset = 0;
    private Repository repository;
    private String noticetype;

    @Inject
    public GetNoticeUseCase(Repository repository)
    {
        this.repository = repository;
    }

    public void setNoticetype(String noticetype)
    {
        this.noticetype = noticetype;
    }

    public void setCurrentOffset(int currentOffset)
    {
        this.currentOffset = currentOffset;
    }

    @Override
    protected Observable<NoticeResponse> buildObservable()
    {
        return repository.noticelistapi(String.valueOf(currentOffset), String.valueOf(15), noticetype);
    }
}
