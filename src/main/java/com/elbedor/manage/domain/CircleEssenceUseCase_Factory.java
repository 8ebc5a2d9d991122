/*
 * Supplies CircleEssenceUseCase objects through Dagger's Factory interface, holding a members
 * injector and a repository provider that are fixed at construction.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleEssenceUseCase_Factory implements Factory<CircleEssenceUseCase> {
  private final MembersInjector<CircleEssenceUseCase> circleEssenceUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CircleEssenceUseCase_Factory(
      MembersInjector<CircleEssenceUseCase> circleEssenceUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert circleEssenceUseCaseMembersInjector != null;
    this.circleEssenceUseCaseMembersInjector = circleEssenceUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleEssenceUseCase get() {
    // A fresh use case is built on every call, and repositoryProvider.get() is asked once per
    // call, so whether instances share one repository is up to that provider's scope.
    return MembersInjectors.injectMembers(
        circleEssenceUseCaseMembersInjector,
        new CircleEssenceUseCase(repositoryProvider.get()));
  }

  /**
   * Static shortcut equal to the constructor, returning the factory under its Factory interface
   * type.
   */
  public static Factory<CircleEssenceUseCase> create(
      MembersInjector<CircleEssenceUseCase> circleEssenceUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleEssenceUseCase_Factory(circleEssenceUseCaseMembersInjector, repositoryProvider);
  }
}
