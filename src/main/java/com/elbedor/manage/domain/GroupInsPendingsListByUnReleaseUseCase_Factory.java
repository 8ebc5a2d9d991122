/*
 * Supplies GroupInsPendingsListByUnReleaseUseCase objects for dependency injection. get()
 * constructs a new instance with a Repository from repositoryProvider and then runs the members
 * injector on that instance. create() is the static way to build this factory from the injector
 * and the provider.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsPendingsListByUnReleaseUseCase_Factory
    implements Factory<GroupInsPendingsListByUnReleaseUseCase> {
  /**
   * Applied to each newly built use case to fill its injectable members.
   */
  private final MembersInjector<GroupInsPendingsListByUnReleaseUseCase>
      groupInsPendingsListByUnReleaseUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GroupInsPendingsListByUnReleaseUseCase_Factory(
      MembersInjector<GroupInsPendingsListByUnReleaseUseCase>
          groupInsPendingsListByUnReleaseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks take effect only when assertions are enabled.
    assert groupInsPendingsListByUnReleaseUseCaseMembersInjector != null;
    this.groupInsPendingsListByUnReleaseUseCaseMembersInjector =
        groupInsPendingsListByUnReleaseUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsPendingsListByUnReleaseUseCase get() {
    // A fresh use case is built on each call, so page offsets are never shared between instances.
    return MembersInjectors.injectMembers(
        groupInsPendingsListByUnReleaseUseCaseMembersInjector,
        new GroupInsPendingsListByUnReleaseUseCase(repositoryProvider.get()));
  }

  public static Factory<GroupInsPendingsListByUnReleaseUseCase> create(
      MembersInjector<GroupInsPendingsListByUnReleaseUseCase>
          groupInsPendingsListByUnReleaseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GroupInsPendingsListByUnReleaseUseCase_Factory(
        groupInsPendingsListByUnReleaseUseCaseMembersInjector, repositoryProvider);
  }
}
