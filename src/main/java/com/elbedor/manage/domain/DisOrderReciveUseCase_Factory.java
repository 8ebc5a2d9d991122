/*
 * Supplies DisOrderReciveUseCase instances for injection. create stores a members injector and a
 * Repository provider. Each get call builds a new use case from a freshly provided Repository and
 * runs the members injector over it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DisOrderReciveUseCase_Factory implements Factory<DisOrderReciveUseCase> {
  private final MembersInjector<DisOrderReciveUseCase> disOrderReciveUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public DisOrderReciveUseCase_Factory(
      MembersInjector<DisOrderReciveUseCase> disOrderReciveUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The non-null checks are enforced only with JVM assertions enabled; without them, null is
    // accepted here and fails only when get dereferences it.
    assert disOrderReciveUseCaseMembersInjector != null;
    this.disOrderReciveUseCaseMembersInjector = disOrderReciveUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisOrderReciveUseCase get() {
    // The constructor runs first and member injection second, so injected members can rely on the
    // Repository already being set.
    return MembersInjectors.injectMembers(
        disOrderReciveUseCaseMembersInjector, new DisOrderReciveUseCase(repositoryProvider.get()));
  }

  public static Factory<DisOrderReciveUseCase> create(
      MembersInjector<DisOrderReciveUseCase> disOrderReciveUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new DisOrderReciveUseCase_Factory(disOrderReciveUseCaseMembersInjector, repositoryProvider);
  }
}
