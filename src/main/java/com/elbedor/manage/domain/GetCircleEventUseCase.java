/*
 * Requests one page of circle activities from the repository. The page size is fixed at 15, and
 * the page number comes from offset.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleEventUseCase extends UseCase<CircleAction> {
    private final Repository repository;
    private int offset = 1;

    @Inject
    public GetCircleEventUseCase(Repository repository) {
        this.repository = repository;
    }
    public void setOffset(int offset){
        this.offset = offset;
    }
    @Override
    protected Observable<CircleAction> buildObservable() {
        // Reads offset at the moment it runs, so calling setOffset(2) first makes this call
        // circleactivitylistapi("2", "15").
        return this.repository.circleactivitylistapi(String.valueOf(offset),String.valueOf(15));
    }
}
