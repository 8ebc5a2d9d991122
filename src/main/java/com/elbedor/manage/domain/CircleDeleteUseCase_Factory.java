/*
 * Builds CircleDeleteUseCase instances for Dagger: each get() call creates a new use case from the
 * repository provider's current value and runs the members injector over it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDeleteUseCase_Factory implements Factory<CircleDeleteUseCase> {
  private final MembersInjector<CircleDeleteUseCase> circleDeleteUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CircleDeleteUseCase_Factory(
      MembersInjector<CircleDeleteUseCase> circleDeleteUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks are Java assert statements, active only with assertions enabled; otherwise a
    // null argument is stored and fails once get() uses it.
    assert circleDeleteUseCaseMembersInjector != null;
    this.circleDeleteUseCaseMembersInjector = circleDeleteUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleDeleteUseCase get() {
    // injectMembers hands back the same object it injected into.
    return MembersInjectors.injectMembers(
        circleDeleteUseCaseMembersInjector,
        new CircleDeleteUseCase(repositoryProvider.get()));
  }

  public static Factory<CircleDeleteUseCase> create(
      MembersInjector<CircleDeleteUseCase> circleDeleteUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleDeleteUseCase_Factory(circleDeleteUseCaseMembersInjector, repositoryProvider);
  }
}
