/*
 * Supplies CircleTopUseCase objects to Dagger, constructing each one around a Repository from the
 * provider and then running the members injector on it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class CircleTopUseCase_Factory implements Factory<CircleTopUseCase> {
  private final MembersInjector<CircleTopUseCase> circleTopUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CircleTopUseCase_Factory(
      MembersInjector<CircleTopUseCase> circleTopUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert circleTopUseCaseMembersInjector != null;
    this.circleTopUseCaseMembersInjector = circleTopUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleTopUseCase get() {
    // A new use case is created on every call, so callers do not share its state; injectMembers
    // hands back the same instance once injection is done.
    return MembersInjectors.injectMembers(
        circleTopUseCaseMembersInjector, new CircleTopUseCase(repositoryProvider.get()));
  }

  /**
   * Creates the factory from its injector and provider; nothing is cached here.
   */
  public static Factory<CircleTopUseCase> create(
      MembersInjector<CircleTopUseCase> circleTopUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleTopUseCase_Factory(circleTopUseCaseMembersInjector, repositoryProvider);
  }
}
