/*
 * Dagger factory for GetEventCircleUseCase. The members injector and Repository provider passed at
 * construction are kept. Every get() constructs a new use case around a Repository taken from the
 * provider, then runs member injection on it and returns the result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetEventCircleUseCase_Factory implements Factory<GetEventCircleUseCase> {
  private final MembersInjector<GetEventCircleUseCase> getEventCircleUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetEventCircleUseCase_Factory(
      MembersInjector<GetEventCircleUseCase> getEventCircleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // With assertions disabled these checks are skipped, so a null argument surfaces only later in
    // get().
    assert getEventCircleUseCaseMembersInjector != null;
    this.getEventCircleUseCaseMembersInjector = getEventCircleUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventCircleUseCase get() {
    // injectMembers returns the same instance it was given, after applying the injector to it.
    return MembersInjectors.injectMembers(
        getEventCircleUseCaseMembersInjector,
        new GetEventCircleUseCase(repositoryProvider.get()));
  }

  public static Factory<GetEventCircleUseCase> create(
      MembersInjector<GetEventCircleUseCase> getEventCircleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetEventCircleUseCase_Factory(
        getEventCircleUseCaseMembersInjector, repositoryProvider);
  }
}
