/*
 * Returns the repository's mineattentionlistapi() Observable of AttentionResponse as a use case;
 * nothing is configured beyond the Repository passed to the injected constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.AttentionResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyFollowUseCase extends UseCase<AttentionResponse> {

    private Repository repository;

    @Inject
    public GetMyFollowUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<AttentionResponse> buildObservable() {
        return repository.mineattentionlistapi();
    }
}
