/*
 * Use case that fetches one page of visitor records: the page number comes from offset and the
 * page size is always 15, both sent as strings.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.VisitorRecordListResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetVisitorRecordListUseCase extends UseCase<VisitorRecordListResponse> {

    private final Repository repository;
    /**
     * Starts at page 1. For example, after setOffset(3) the next build calls visitorrecordapi("3",
     * "15").
     */
    private int offset = 1;

    @Inject
    public GetVisitorRecordListUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    protected Observable<VisitorRecordListResponse> buildObservable() {
        return repository.visitorrecordapi(String.valueOf(this.offset), String.valueOf(15));
    }

}
