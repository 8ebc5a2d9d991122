/*
 * Produces CircleGetTopTagUseCase objects for the dependency graph: each get() constructs one with
 * the repository the provider returns, then applies the members injector and returns that same
 * object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleGetTopTagUseCase_Factory implements Factory<CircleGetTopTagUseCase> {
  private final MembersInjector<CircleGetTopTagUseCase> circleGetTopTagUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CircleGetTopTagUseCase_Factory(
      MembersInjector<CircleGetTopTagUseCase> circleGetTopTagUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // With assertions off these checks do nothing, so a null provider surfaces only as a
    // NullPointerException when get() first calls it.
    assert circleGetTopTagUseCaseMembersInjector != null;
    this.circleGetTopTagUseCaseMembersInjector = circleGetTopTagUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleGetTopTagUseCase get() {
    return MembersInjectors.injectMembers(
        circleGetTopTagUseCaseMembersInjector,
        new CircleGetTopTagUseCase(repositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor, exposed under the Factory interface type.
   */
  public static Factory<CircleGetTopTagUseCase> create(
      MembersInjector<CircleGetTopTagUseCase> circleGetTopTagUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleGetTopTagUseCase_Factory(
        circleGetTopTagUseCaseMembersInjector, repositoryProvider);
  }
}
