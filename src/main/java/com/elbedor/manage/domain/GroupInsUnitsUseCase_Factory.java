/*
 * Supplies GroupInsUnitsUseCase objects for dependency injection. get() constructs one with a
 * Repository from repositoryProvider and then runs the members injector on the new instance.
 * create() builds the factory from these two dependencies.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsUnitsUseCase_Factory implements Factory<GroupInsUnitsUseCase> {
  private final MembersInjector<GroupInsUnitsUseCase> groupInsUnitsUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GroupInsUnitsUseCase_Factory(
      MembersInjector<GroupInsUnitsUseCase> groupInsUnitsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks run only when assertions are enabled.
    assert groupInsUnitsUseCaseMembersInjector != null;
    this.groupInsUnitsUseCaseMembersInjector = groupInsUnitsUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsUnitsUseCase get() {
    // Every call gives a new instance, so each caller sets its own BuildingRequest.
    return MembersInjectors.injectMembers(
        groupInsUnitsUseCaseMembersInjector,
        new GroupInsUnitsUseCase(repositoryProvider.get()));
  }

  public static Factory<GroupInsUnitsUseCase> create(
      MembersInjector<GroupInsUnitsUseCase> groupInsUnitsUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GroupInsUnitsUseCase_Factory(
        groupInsUnitsUseCaseMembersInjector, repositoryProvider);
  }
}
