/*
 * Wraps the repository's community call as a use case: buildObservable() takes no input and
 * returns the Observable that homepagecommunityapi() yields.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CommunityResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCommunityUseCase extends UseCase<CommunityResponse> {

    private Repository repository;

    @Inject
    public GetCommunityUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CommunityResponse> buildObservable() {
        return repository.homepagecommunityapi();
    }
}
