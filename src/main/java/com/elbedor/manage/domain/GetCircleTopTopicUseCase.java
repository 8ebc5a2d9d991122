/*
 * Exposes the repository's top circle tag list call as a use case. It takes no paging input, so
 * each build issues an identical request.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleTagResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleTopTopicUseCase extends UseCase<CircleTagResponse> {
    private final Repository repository;

    @Inject
    public GetCircleTopTopicUseCase(Repository repository) {
        this.repository = repository;
    }
    @Override
    protected Observable<CircleTagResponse> buildObservable() {
        return this.repository.circletagtoplistapi();
    }
}
