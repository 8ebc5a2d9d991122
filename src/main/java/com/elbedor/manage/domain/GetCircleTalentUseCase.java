/*
 * Wraps the repository's circle star top-list call as a use case. It takes no paging or other
 * input, so every build issues the same request.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleStarResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleTalentUseCase extends UseCase<CircleStarResponse> {
    private final Repository repository;

    @Inject
    public GetCircleTalentUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CircleStarResponse> buildObservable() {
        return this.repository.circlestartoplistapi();
    }
}
