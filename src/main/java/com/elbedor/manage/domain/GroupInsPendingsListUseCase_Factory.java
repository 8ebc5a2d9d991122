/*
 * Supplies GroupInsPendingsListUseCase objects for dependency injection. get() builds each one
 * with a Repository from repositoryProvider and then applies the members injector. create() wraps
 * both in a new factory.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsPendingsListUseCase_Factory
    implements Factory<GroupInsPendingsListUseCase> {
  private final MembersInjector<GroupInsPendingsListUseCase>
      groupInsPendingsListUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GroupInsPendingsListUseCase_Factory(
      MembersInjector<GroupInsPendingsListUseCase> groupInsPendingsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks apply only when assertions are enabled.
    assert groupInsPendingsListUseCaseMembersInjector != null;
    this.groupInsPendingsListUseCaseMembersInjector = groupInsPendingsListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsPendingsListUseCase get() {
    // A new instance is made on each call, so filter values and page offsets stay per instance.
    return MembersInjectors.injectMembers(
        groupInsPendingsListUseCaseMembersInjector,
        new GroupInsPendingsListUseCase(repositoryProvider.get()));
  }

  public static Factory<GroupInsPendingsListUseCase> create(
      MembersInjector<GroupInsPendingsListUseCase> groupInsPendingsListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GroupInsPendingsListUseCase_Factory(
        groupInsPendingsListUseCaseMembersInjector, repositoryProvider);
  }
}
