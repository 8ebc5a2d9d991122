/*
 * Supplies GetMyFollowUseCase objects to Dagger, creating each from a Repository fetched through
 * the provider and finishing it with the members injector.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyFollowUseCase_Factory implements Factory<GetMyFollowUseCase> {
  /**
   * Runs after the constructor on every new instance that get() returns.
   */
  private final MembersInjector<GetMyFollowUseCase> getMyFollowUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMyFollowUseCase_Factory(
      MembersInjector<GetMyFollowUseCase> getMyFollowUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only when assertions are turned on at runtime.
    assert getMyFollowUseCaseMembersInjector != null;
    this.getMyFollowUseCaseMembersInjector = getMyFollowUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyFollowUseCase get() {
    // The provider is queried on each call, so no instance is reused here.
    return MembersInjectors.injectMembers(
        getMyFollowUseCaseMembersInjector, new GetMyFollowUseCase(repositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<GetMyFollowUseCase> create(
      MembersInjector<GetMyFollowUseCase> getMyFollowUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMyFollowUseCase_Factory(getMyFollowUseCaseMembersInjector, repositoryProvider);
  }
}
