/*
 * Supplies GroupInsSuccessUseCase objects for dependency injection. get() builds each one with a
 * Repository from repositoryProvider and then runs the members injector on the new object.
 * create() returns a factory holding both dependencies.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GroupInsSuccessUseCase_Factory implements Factory<GroupInsSuccessUseCase> {
  private final MembersInjector<GroupInsSuccessUseCase> groupInsSuccessUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GroupInsSuccessUseCase_Factory(
      MembersInjector<GroupInsSuccessUseCase> groupInsSuccessUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only when Java assertions are enabled.
    assert groupInsSuccessUseCaseMembersInjector != null;
    this.groupInsSuccessUseCaseMembersInjector = groupInsSuccessUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupInsSuccessUseCase get() {
    // Each call returns a separate use case, so rid values set on one do not affect another.
    return MembersInjectors.injectMembers(
        groupInsSuccessUseCaseMembersInjector,
        new GroupInsSuccessUseCase(repositoryProvider.get()));
  }

  public static Factory<GroupInsSuccessUseCase> create(
      MembersInjector<GroupInsSuccessUseCase> groupInsSuccessUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GroupInsSuccessUseCase_Factory(
        groupInsSuccessUseCaseMembersInjector, repositoryProvider);
  }
}
