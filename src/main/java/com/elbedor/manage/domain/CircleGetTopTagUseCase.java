/*
 * Loads the top tag list as a CircleListTagResponse: buildObservable hands back the repository's
 * observable unchanged, and the use case needs no input set before it runs.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleListTagResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CircleGetTopTagUseCase extends UseCase<CircleListTagResponse> {

    private final Repository repository;

    @Inject
    public CircleGetTopTagUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CircleListTagResponse> buildObservable() {
        return repository.circlelisttopapi();
    }
}
