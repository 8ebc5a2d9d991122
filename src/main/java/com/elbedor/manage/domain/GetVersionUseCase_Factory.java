/*
 * Dagger factory for GetVersionUseCase that pairs a members injector with a Repository provider.
 * Each get() call creates a new use case around the provider's Repository and returns it after
 * injectMembers has been applied.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetVersionUseCase_Factory implements Factory<GetVersionUseCase> {
  private final MembersInjector<GetVersionUseCase> getVersionUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetVersionUseCase_Factory(
      MembersInjector<GetVersionUseCase> getVersionUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Active only with assertions enabled; otherwise a null argument is kept and raises a
    // NullPointerException on get().
    assert getVersionUseCaseMembersInjector != null;
    this.getVersionUseCaseMembersInjector = getVersionUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVersionUseCase get() {
    return MembersInjectors.injectMembers(
        getVersionUseCaseMembersInjector, new GetVersionUseCase(repositoryProvider.get()));
  }

  public static Factory<GetVersionUseCase> create(
      MembersInjector<GetVersionUseCase> getVersionUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetVersionUseCase_Factory(getVersionUseCaseMembersInjector, repositoryProvider);
  }
}
