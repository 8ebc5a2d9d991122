/*
 * Delivers GetMyCircleUseCase instances to Dagger by constructing one around a provided Repository
 * and then running the members injector over it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyCircleUseCase_Factory implements Factory<GetMyCircleUseCase> {
  private final MembersInjector<GetMyCircleUseCase> getMyCircleUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMyCircleUseCase_Factory(
      MembersInjector<GetMyCircleUseCase> getMyCircleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Enforced only when assertions are enabled; with them off, a null is stored unchecked.
    assert getMyCircleUseCaseMembersInjector != null;
    this.getMyCircleUseCaseMembersInjector = getMyCircleUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyCircleUseCase get() {
    // Each call yields a new use case whose offset starts at 1, independent of offsets set on
    // earlier instances.
    return MembersInjectors.injectMembers(
        getMyCircleUseCaseMembersInjector, new GetMyCircleUseCase(repositoryProvider.get()));
  }

  /**
   * Static factory that takes the same injector and provider as the constructor.
   */
  public static Factory<GetMyCircleUseCase> create(
      MembersInjector<GetMyCircleUseCase> getMyCircleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMyCircleUseCase_Factory(getMyCircleUseCaseMembersInjector, repositoryProvider);
  }
}
