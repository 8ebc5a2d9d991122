/*
 * Dagger factory for CommitOrderUseCase: get() builds the use case with a Repository from the
 * provider and runs the members injector on it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class CommitOrderUseCase_Factory implements Factory<CommitOrderUseCase> {
  private final MembersInjector<CommitOrderUseCase> commitOrderUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CommitOrderUseCase_Factory(
      MembersInjector<CommitOrderUseCase> commitOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Null checks that take effect only when assertions are enabled.
    assert commitOrderUseCaseMembersInjector != null;
    this.commitOrderUseCaseMembersInjector = commitOrderUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommitOrderUseCase get() {
    // One new instance per call, so params set on one use case do not leak to another.
    return MembersInjectors.injectMembers(
        commitOrderUseCaseMembersInjector, new CommitOrderUseCase(repositoryProvider.get()));
  }

  /**
   * Static wrapper around the constructor with the same two dependencies.
   */
  public static Factory<CommitOrderUseCase> create(
      MembersInjector<CommitOrderUseCase> commitOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CommitOrderUseCase_Factory(commitOrderUseCaseMembersInjector, repositoryProvider);
  }
}
