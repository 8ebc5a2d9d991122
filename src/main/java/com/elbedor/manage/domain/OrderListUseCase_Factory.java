/*
 * Lets Dagger produce OrderListUseCase instances. A factory made by create holds a members
 * injector and a Repository provider. Each get() asks the provider for a repository, passes it to
 * the use case constructor and runs member injection on the result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListUseCase_Factory implements Factory<OrderListUseCase> {
  private final MembersInjector<OrderListUseCase> orderListUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public OrderListUseCase_Factory(
      MembersInjector<OrderListUseCase> orderListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert orderListUseCaseMembersInjector != null;
    this.orderListUseCaseMembersInjector = orderListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListUseCase get() {
    // A new object is made on every call. This matters because OrderListUseCase keeps its params
    // in a field, and sharing one instance would let callers overwrite each other's parameters.
    return MembersInjectors.injectMembers(
        orderListUseCaseMembersInjector, new OrderListUseCase(repositoryProvider.get()));
  }

  public static Factory<OrderListUseCase> create(
      MembersInjector<OrderListUseCase> orderListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new OrderListUseCase_Factory(orderListUseCaseMembersInjector, repositoryProvider);
  }
}
