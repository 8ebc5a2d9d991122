/*
 * Pages through minecircleapi results as a use case: the offset set by the caller and a fixed page
 * size of 15 are converted to strings for the repository.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.CircleItemResponse;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class GetMyCircleUseCase extends UseCase<CircleItemResponse> {

    private final Repository repository;
    /**
     * Starts at 1, so that page is requested until setOffset changes it; for example, setOffset(3)
     * makes the call minecircleapi("3", "15").
     */
    private int offset = 1;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Inject
    public GetMyCircleUseCase(Repository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<CircleItemResponse> buildObservable() {
        return repository.minecircleapi(String.valueOf(offset), String.valueOf(15));
    }
}
