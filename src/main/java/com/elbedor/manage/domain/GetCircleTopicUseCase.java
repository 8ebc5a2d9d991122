/*
 * Requests a page of circle tags, 15 per page. The page number comes from offset, which starts at
 * 1 and can be changed with setOffset before building.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleTagResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleTopicUseCase extends UseCase<CircleTagResponse> {
    private final Repository repository;
    private int offset = 1;

    @Inject
    public GetCircleTopicUseCase(Repository repository) {
        this.repository = repository;
    }
    public void setOffset(int offset){
        this.offset = offset;
    }
    @Override
    protected Observable<CircleTagResponse> buildObservable() {
        // The arguments are formed at call time, so offset 3 produces circletaglistapi("3", "15").
        return this.repository.circletaglistapi(String.valueOf(offset),String.valueOf(15));
    }
}
