/*
 * Dagger factory that creates GroupInsBuildingsUseCase from a Repository provider and then applies
 * member injection to the new object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsBuildingsUseCase_Factory implements Factory<GroupInsBuildingsUseCase> {
  private final MembersInjector<GroupInsBuildingsUseCase> groupInsBuildingsUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GroupInsBuildingsUseCase_Factory(
      MembersInjector<GroupInsBuildingsUseCase> groupInsBuildingsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks run only when assertions are enabled; without them, a null injector or
    // provider fails later, inside get.
    assert groupInsBuildingsUseCaseMembersInjector != null;
    this.groupInsBuildingsUseCaseMembersInjector = groupInsBuildingsUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsBuildingsUseCase get() {
    // Each call asks the provider again and builds a new use case, so repository sharing follows
    // the provider's scope.
    return MembersInjectors.injectMembers(
        groupInsBuildingsUseCaseMembersInjector,
        new GroupInsBuildingsUseCase(repositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and provider in a new factory.
   */
  public static Factory<GroupInsBuildingsUseCase> create(
      MembersInjector<GroupInsBuildingsUseCase> groupInsBuildingsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GroupInsBuildingsUseCase_Factory(
        groupInsBuildingsUseCaseMembersInjector, repositoryProvider);
  }
}
