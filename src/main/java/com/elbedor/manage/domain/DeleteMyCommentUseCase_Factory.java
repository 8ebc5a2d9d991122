/*
 * Dagger factory for DeleteMyCommentUseCase that constructs each instance with a Repository from
 * the provider and then runs the members injector over it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class DeleteMyCommentUseCase_Factory implements Factory<DeleteMyCommentUseCase> {
  private final MembersInjector<DeleteMyCommentUseCase> deleteMyCommentUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public DeleteMyCommentUseCase_Factory(
      MembersInjector<DeleteMyCommentUseCase> deleteMyCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Assertion checks that are skipped entirely when assertions are disabled.
    assert deleteMyCommentUseCaseMembersInjector != null;
    this.deleteMyCommentUseCaseMembersInjector = deleteMyCommentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMyCommentUseCase get() {
    // A new use case is built on every call, so each caller sets its own rid.
    return MembersInjectors.injectMembers(
        deleteMyCommentUseCaseMembersInjector, new DeleteMyCommentUseCase(repositoryProvider.get()));
  }

  /**
   * Static wrapper around the constructor that adds no caching.
   */
  public static Factory<DeleteMyCommentUseCase> create(
      MembersInjector<DeleteMyCommentUseCase> deleteMyCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new DeleteMyCommentUseCase_Factory(deleteMyCommentUseCaseMembersInjector, repositoryProvider);
  }
}
