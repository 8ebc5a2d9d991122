/*
 * Supplies DisOrderRefuseUseCase instances for injection. create pairs a members injector with a
 * Repository provider. Each get call constructs a new instance around a Repository taken from that
 * provider, then passes it through the members injector and returns it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisOrderRefuseUseCase_Factory implements Factory<DisOrderRefuseUseCase> {
  private final MembersInjector<DisOrderRefuseUseCase> disOrderRefuseUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public DisOrderRefuseUseCase_Factory(
      MembersInjector<DisOrderRefuseUseCase> disOrderRefuseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These assertions guard against null only when the JVM runs with assertions on; otherwise
    // null is stored unchecked.
    assert disOrderRefuseUseCaseMembersInjector != null;
    this.disOrderRefuseUseCaseMembersInjector = disOrderRefuseUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisOrderRefuseUseCase get() {
    // Every call yields a distinct instance, so any per-request state set on one use case does not
    // leak into another.
    return MembersInjectors.injectMembers(
        disOrderRefuseUseCaseMembersInjector, new DisOrderRefuseUseCase(repositoryProvider.get()));
  }

  public static Factory<DisOrderRefuseUseCase> create(
      MembersInjector<DisOrderRefuseUseCase> disOrderRefuseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new DisOrderRefuseUseCase_Factory(disOrderRefuseUseCaseMembersInjector, repositoryProvider);
  }
}
