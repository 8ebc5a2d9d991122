/*
 * Requests one page of the circle explore top list, 15 entries per page. The page number comes
 * from offset, which defaults to 1 and is changed with setOffset.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleExploreCircleUseCase extends UseCase<CircleExploreResponse> {
    private final Repository repository;
    private int offset = 1;

    @Inject
    public GetCircleExploreCircleUseCase(Repository repository) {
        this.repository = repository;
    }
    public void setOffset(int offset){
        this.offset = offset;
    }
    @Override
    protected Observable<CircleExploreResponse> buildObservable() {
        // Converts both numbers to strings at call time. For example, offset 4 sends ("4", "15"),
        // so set the offset before the observable is built.
        return this.repository.circleexploretoplistapi(String.valueOf(offset),String.valueOf(15));
    }
}
