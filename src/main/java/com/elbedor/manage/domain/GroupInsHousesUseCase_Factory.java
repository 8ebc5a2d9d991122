/*
 * Supplies GroupInsHousesUseCase objects for dependency injection. get() builds each one from a
 * Repository taken from repositoryProvider and then applies the members injector to it. create()
 * wraps both dependencies in a new factory.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsHousesUseCase_Factory implements Factory<GroupInsHousesUseCase> {
  private final MembersInjector<GroupInsHousesUseCase> groupInsHousesUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GroupInsHousesUseCase_Factory(
      MembersInjector<GroupInsHousesUseCase> groupInsHousesUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only when assertions are enabled.
    assert groupInsHousesUseCaseMembersInjector != null;
    this.groupInsHousesUseCaseMembersInjector = groupInsHousesUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsHousesUseCase get() {
    // A fresh use case is built on every call, and the repository is requested anew from its
    // provider each time.
    return MembersInjectors.injectMembers(
        groupInsHousesUseCaseMembersInjector, new GroupInsHousesUseCase(repositoryProvider.get()));
  }

  public static Factory<GroupInsHousesUseCase> create(
      MembersInjector<GroupInsHousesUseCase> groupInsHousesUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GroupInsHousesUseCase_Factory(groupInsHousesUseCaseMembersInjector, repositoryProvider);
  }
}
