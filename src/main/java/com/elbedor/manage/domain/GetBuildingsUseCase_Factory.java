/*
 * Supplies GetBuildingsUseCase instances for injection. create stores a members injector and a
 * Repository provider. Each get call constructs a new use case from a freshly provided Repository,
 * then runs the members injector over it before handing it back.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetBuildingsUseCase_Factory implements Factory<GetBuildingsUseCase> {
  private final MembersInjector<GetBuildingsUseCase> getBuildingsUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetBuildingsUseCase_Factory(
      MembersInjector<GetBuildingsUseCase> getBuildingsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks apply only when the JVM has assertions enabled; otherwise either argument
    // may be null here.
    assert getBuildingsUseCaseMembersInjector != null;
    this.getBuildingsUseCaseMembersInjector = getBuildingsUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBuildingsUseCase get() {
    // The provider is asked for a Repository on every call, so each use case receives whatever
    // instance the provider yields at that moment.
    return MembersInjectors.injectMembers(
        getBuildingsUseCaseMembersInjector, new GetBuildingsUseCase(repositoryProvider.get()));
  }

  public static Factory<GetBuildingsUseCase> create(
      MembersInjector<GetBuildingsUseCase> getBuildingsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetBuildingsUseCase_Factory(
        getBuildingsUseCaseMembersInjector, repositoryProvider);
  }
}
