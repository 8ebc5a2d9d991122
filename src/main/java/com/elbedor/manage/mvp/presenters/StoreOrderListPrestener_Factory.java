/*
 * Builds StoreOrderListPrestener for Dagger. Each get call passes whatever OrderListUseCase the
 * provider returns to the constructor. No members injector is applied.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.OrderListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreOrderListPrestener_Factory
        implements Factory<StoreOrderListPrestener> {
    private final Provider<OrderListUseCase> mOrderCaseProvider;

    public StoreOrderListPrestener_Factory(
            Provider<OrderListUseCase> mOrderCaseProvider) {
        // The assert only runs with assertions enabled; otherwise a null provider fails at the
        // first get.
        assert mOrderCaseProvider != null;
        this.mOrderCaseProvider = mOrderCaseProvider;
    }

    @Override
    public StoreOrderListPrestener get() {
        return new StoreOrderListPrestener(mOrderCaseProvider.get());
    }

    public static Factory<StoreOrderListPrestener> create(
            Provider<OrderListUseCase> mOrderCaseProvider) {
        return new StoreOrderListPrestener_Factory(mOrderCaseProvider);
    }
}
