/*
 * Searches tags by keyword: buildObservable passes the keyword given to setKeyword to the
 * repository and returns its CircleListTagResponse observable.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleListTagResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class CircleSearchTagUseCase extends UseCase<CircleListTagResponse> {

    private String keyword;

    private final Repository repository;

    @Inject
    public CircleSearchTagUseCase(Repository repository) {
        this.repository = repository;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected Observable<CircleListTagResponse> buildObservable() {
        // keyword is read when this runs, so setKeyword must come first; if it was never set, null
        // is passed.
        return repository.circlelistsearchapi(keyword);
    }
}
