/*
 * Wraps the repository's top circle activities call. It takes no parameters, so every build asks
 * for the same top list.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetCircleTopEventUseCase extends UseCase<CircleAction> {
    private final Repository repository;

    @Inject
    public GetCircleTopEventUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CircleAction> buildObservable() {
        return this.repository.circleactivitytoplistapi();
    }
}
