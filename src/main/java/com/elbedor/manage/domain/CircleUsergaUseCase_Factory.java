/*
 * Produces CircleUsergaUseCase instances for Dagger, passing the provider's Repository to the
 * constructor and then letting the members injector fill any injected members.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class CircleUsergaUseCase_Factory implements Factory<CircleUsergaUseCase> {
  private final MembersInjector<CircleUsergaUseCase> circleUsergaUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CircleUsergaUseCase_Factory(
      MembersInjector<CircleUsergaUseCase> circleUsergaUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Active only with assertions enabled, so these checks cannot be relied on in builds that run
    // without them.
    assert circleUsergaUseCaseMembersInjector != null;
    this.circleUsergaUseCaseMembersInjector = circleUsergaUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleUsergaUseCase get() {
    // Each call yields a fresh use case, which keeps one caller's userid and type apart from
    // another's.
    return MembersInjectors.injectMembers(
        circleUsergaUseCaseMembersInjector, new CircleUsergaUseCase(repositoryProvider.get()));
  }

  public static Factory<CircleUsergaUseCase> create(
      MembersInjector<CircleUsergaUseCase> circleUsergaUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleUsergaUseCase_Factory(circleUsergaUseCaseMembersInjector, repositoryProvider);
  }
}
