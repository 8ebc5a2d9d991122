/*
 * Builds OrderDetailUseCase objects for Dagger. The static create method wraps a members injector
 * and a Repository provider into a factory. Each later get() constructs a fresh use case from
 * whatever the provider returns, then lets the injector fill any injectable members before
 * returning that same object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailUseCase_Factory implements Factory<OrderDetailUseCase> {
  private final MembersInjector<OrderDetailUseCase> orderDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public OrderDetailUseCase_Factory(
      MembersInjector<OrderDetailUseCase> orderDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only check anything when Java assertions are enabled. Without them a null is
    // stored and surfaces only when get() uses it.
    assert orderDetailUseCaseMembersInjector != null;
    this.orderDetailUseCaseMembersInjector = orderDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailUseCase get() {
    return MembersInjectors.injectMembers(
        orderDetailUseCaseMembersInjector, new OrderDetailUseCase(repositoryProvider.get()));
  }

  public static Factory<OrderDetailUseCase> create(
      MembersInjector<OrderDetailUseCase> orderDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new OrderDetailUseCase_Factory(orderDetailUseCaseMembersInjector, repositoryProvider);
  }
}
