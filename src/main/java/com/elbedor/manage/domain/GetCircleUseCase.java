/*
 * Requests one page of the circle list from the repository, with 15 items per page. The page
 * number comes from offset, which defaults to 1.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleItemResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleUseCase extends UseCase<CircleItemResponse> {
    private final Repository repository;
    private int offset = 1;

    @Inject
    public GetCircleUseCase(Repository repository) {
        this.repository = repository;
    }
    public void setOffset(int offset){
        this.offset = offset;
    }
    @Override
    protected Observable<CircleItemResponse> buildObservable() {
        // Uses whatever offset is set when this runs, so setOffset(5) beforehand sends ("5",
        // "15").
        return this.repository.circlelistapi(String.valueOf(offset),String.valueOf(15));
    }
}
