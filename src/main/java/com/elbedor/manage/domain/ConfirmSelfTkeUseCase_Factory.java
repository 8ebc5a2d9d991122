/*
 * Creates ConfirmSelfTkeUseCase objects for Dagger by constructing each one with a Repository from
 * the provider and then running the members injector on it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class ConfirmSelfTkeUseCase_Factory implements Factory<ConfirmSelfTkeUseCase> {
  private final MembersInjector<ConfirmSelfTkeUseCase> confirmSelfTkeUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public ConfirmSelfTkeUseCase_Factory(
      MembersInjector<ConfirmSelfTkeUseCase> confirmSelfTkeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These assertions guard against null dependencies only when enabled; otherwise a null
    // provider fails later, when get() calls it.
    assert confirmSelfTkeUseCaseMembersInjector != null;
    this.confirmSelfTkeUseCaseMembersInjector = confirmSelfTkeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmSelfTkeUseCase get() {
    // A new instance per call keeps order ids set by different callers from overwriting each
    // other.
    return MembersInjectors.injectMembers(
        confirmSelfTkeUseCaseMembersInjector,
        new ConfirmSelfTkeUseCase(repositoryProvider.get()));
  }

  public static Factory<ConfirmSelfTkeUseCase> create(
      MembersInjector<ConfirmSelfTkeUseCase> confirmSelfTkeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ConfirmSelfTkeUseCase_Factory(
        confirmSelfTkeUseCaseMembersInjector, repositoryProvider);
  }
}
