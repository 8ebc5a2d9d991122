/*
 * Supplies DisOrderDetailUseCase instances for injection. create wraps a members injector and a
 * Repository provider. Each get call then asks the provider for a Repository, builds a new use
 * case with it, and runs the members injector over that instance before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisOrderDetailUseCase_Factory implements Factory<DisOrderDetailUseCase> {
  private final MembersInjector<DisOrderDetailUseCase> disOrderDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public DisOrderDetailUseCase_Factory(
      MembersInjector<DisOrderDetailUseCase> disOrderDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as it is and fails later in get.
    assert disOrderDetailUseCaseMembersInjector != null;
    this.disOrderDetailUseCaseMembersInjector = disOrderDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisOrderDetailUseCase get() {
    // A new use case is built on every call, so callers do not share the order id that each one
    // holds.
    return MembersInjectors.injectMembers(
        disOrderDetailUseCaseMembersInjector, new DisOrderDetailUseCase(repositoryProvider.get()));
  }

  public static Factory<DisOrderDetailUseCase> create(
      MembersInjector<DisOrderDetailUseCase> disOrderDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new DisOrderDetailUseCase_Factory(
        disOrderDetailUseCaseMembersInjector, repositoryProvider);
  }
}
