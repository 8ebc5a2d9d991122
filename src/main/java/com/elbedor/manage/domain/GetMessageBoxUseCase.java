/*
 * Wraps the Repository call for the unread message counts by type. It takes no parameters, so each
 * build makes the same request.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.MsgNoTreaResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMessageBoxUseCase extends UseCase<MsgNoTreaResponse> {

    private Repository repository;

    @Inject
    public GetMessageBoxUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<MsgNoTreaResponse> buildObservable() {
        // No state feeds this call, so every build requests the same data.
        return repository.messagetypenotreadapi();
    }
}
