/*
 * Supplies GroupInsListUseCase objects for dependency injection. get() constructs one with a
 * Repository from repositoryProvider and then runs the members injector on it. create() is the
 * static way to build this factory.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsListUseCase_Factory implements Factory<GroupInsListUseCase> {
  private final MembersInjector<GroupInsListUseCase> groupInsListUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GroupInsListUseCase_Factory(
      MembersInjector<GroupInsListUseCase> groupInsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks take effect only when assertions are enabled.
    assert groupInsListUseCaseMembersInjector != null;
    this.groupInsListUseCaseMembersInjector = groupInsListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsListUseCase get() {
    // Every call gives a new use case with its own page offset starting at 1.
    return MembersInjectors.injectMembers(
        groupInsListUseCaseMembersInjector, new GroupInsListUseCase(repositoryProvider.get()));
  }

  public static Factory<GroupInsListUseCase> create(
      MembersInjector<GroupInsListUseCase> groupInsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GroupInsListUseCase_Factory(groupInsListUseCaseMembersInjector, repositoryProvider);
  }
}
