/*
 * Fetches an order list. Callers store request parameters with setParams, and when the base
 * UseCase builds its observable those parameters are handed to the repository's
 * sellershopsublistapi call.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.entities.OrderListResponse;
import com.elbedor.manage.data.entities.request.GetOderListParams;
import com.elbedor.manage.data.repository.Repository;

import javax.inject.Inject;

import rx.Observable;

public class OrderListUseCase extends UseCase<OrderListResponse> {
    private Repository repository;
    private GetOderListParams params;

    @Inject
    public OrderListUseCase(Repository repository) {
        this.repository = repository;
    }

    /**
     * Must run before buildObservable; otherwise whatever params holds at that moment is passed
     * on, which is null if it was never set.
     */
    public void setParams(GetOderListParams params) {
        this.params = params;
    }

    @Override
    protected Observable<OrderListResponse> buildObservable() {
        return repository.sellershopsublistapi(params);
    }
}
