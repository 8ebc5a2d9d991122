/*
 * Supplies GetCircleDetailUseCase instances for injection. create wraps a members injector and a
 * Repository provider. Each get call builds a new use case from a Repository just obtained from
 * the provider and runs the members injector on it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleDetailUseCase_Factory implements Factory<GetCircleDetailUseCase> {
  private final MembersInjector<GetCircleDetailUseCase> getCircleDetailUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircleDetailUseCase_Factory(
      MembersInjector<GetCircleDetailUseCase> getCircleDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks only apply when JVM assertions are enabled; without them, null arguments
    // pass through unchecked.
    assert getCircleDetailUseCaseMembersInjector != null;
    this.getCircleDetailUseCaseMembersInjector = getCircleDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircleDetailUseCase get() {
    // The use case is constructed first and injected second, so injected members see a Repository
    // that is already set.
    return MembersInjectors.injectMembers(
        getCircleDetailUseCaseMembersInjector, new GetCircleDetailUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircleDetailUseCase> create(
      MembersInjector<GetCircleDetailUseCase> getCircleDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetCircleDetailUseCase_Factory(
        getCircleDetailUseCaseMembersInjector, repositoryProvider);
  }
}
