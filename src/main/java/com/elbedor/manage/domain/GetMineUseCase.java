/*
 * Exposes the repository's minehomepageapi() result, an Observable of UserInfoResponse, as a use
 * case; it takes no input beyond the Repository passed to the injected constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.UserInfoResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMineUseCase extends UseCase<UserInfoResponse> {

    private Repository repository;

    @Inject
    public GetMineUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<UserInfoResponse> buildObservable() {
        return repository.minehomepageapi();
    }
}
