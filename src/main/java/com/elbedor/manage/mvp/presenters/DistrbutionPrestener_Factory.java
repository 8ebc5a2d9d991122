/*
 * Builds DistrbutionPrestener instances for dagger from three stored providers. On each get() it
 * takes one list use case, one commit use case and one order-detail use case, and passes them to
 * the presenter constructor in that order. The static create method is a shortcut to the
 * constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CommitOrderUseCase;
import com.elbedor.manage.domain.GetDistributionListUseCase;
import com.elbedor.manage.domain.OrderDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrbutionPrestener_Factory implements Factory<DistrbutionPrestener> {
  private final Provider<GetDistributionListUseCase> useCaseProvider;

  private final Provider<CommitOrderUseCase> cuseCaseProvider;

  private final Provider<OrderDetailUseCase> orderUseCaseProvider;

  public DistrbutionPrestener_Factory(
      Provider<GetDistributionListUseCase> useCaseProvider,
      Provider<CommitOrderUseCase> cuseCaseProvider,
      Provider<OrderDetailUseCase> orderUseCaseProvider) {
    // These null checks run only when Java assertions are enabled. Without them a null provider is
    // stored here and fails later, inside get(), with a NullPointerException.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert cuseCaseProvider != null;
    this.cuseCaseProvider = cuseCaseProvider;
    assert orderUseCaseProvider != null;
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public DistrbutionPrestener get() {
    // Every call asks all three providers again, so whether two presenters share a use case
    // depends on how those providers are scoped.
    return new DistrbutionPrestener(useCaseProvider.get(), cuseCaseProvider.get(), orderUseCaseProvider.get());
  }

  public static Factory<DistrbutionPrestener> create(
      Provider<GetDistributionListUseCase> useCaseProvider,
      Provider<CommitOrderUseCase> cuseCaseProvider,
      Provider<OrderDetailUseCase> orderUseCaseProvider) {
    return new DistrbutionPrestener_Factory(useCaseProvider, cuseCaseProvider, orderUseCaseProvider);
  }
}
