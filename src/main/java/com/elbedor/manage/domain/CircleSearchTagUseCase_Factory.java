/*
 * Builds CircleSearchTagUseCase instances for Dagger: each get() constructs one around a
 * Repository taken from the provider, then applies the members injector to it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class CircleSearchTagUseCase_Factory implements Factory<CircleSearchTagUseCase> {
  private final MembersInjector<CircleSearchTagUseCase> circleSearchTagUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CircleSearchTagUseCase_Factory(
      MembersInjector<CircleSearchTagUseCase> circleSearchTagUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails only when get() calls it.
    assert circleSearchTagUseCaseMembersInjector != null;
    this.circleSearchTagUseCaseMembersInjector = circleSearchTagUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleSearchTagUseCase get() {
    return MembersInjectors.injectMembers(
        circleSearchTagUseCaseMembersInjector,
        new CircleSearchTagUseCase(repositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory and does nothing beyond
   * the constructor.
   */
  public static Factory<CircleSearchTagUseCase> create(
      MembersInjector<CircleSearchTagUseCase> circleSearchTagUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleSearchTagUseCase_Factory(
        circleSearchTagUseCaseMembersInjector, repositoryProvider);
  }
}
