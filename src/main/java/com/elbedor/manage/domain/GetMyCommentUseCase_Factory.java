/*
 * Produces GetMyCommentUseCase for Dagger: get() takes a Repository from the provider, builds the
 * use case around it, and applies the members injector before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMyCommentUseCase_Factory implements Factory<GetMyCommentUseCase> {
  private final MembersInjector<GetMyCommentUseCase> getMyCommentUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMyCommentUseCase_Factory(
      MembersInjector<GetMyCommentUseCase> getMyCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These assertions are skipped unless the JVM enables them.
    assert getMyCommentUseCaseMembersInjector != null;
    this.getMyCommentUseCaseMembersInjector = getMyCommentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyCommentUseCase get() {
    // A new instance is made on every call, so each starts with offset 1 and paging state is not
    // shared between them.
    return MembersInjectors.injectMembers(
        getMyCommentUseCaseMembersInjector, new GetMyCommentUseCase(repositoryProvider.get()));
  }

  /**
   * Gives the same result as the constructor with these two arguments.
   */
  public static Factory<GetMyCommentUseCase> create(
      MembersInjector<GetMyCommentUseCase> getMyCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMyCommentUseCase_Factory(getMyCommentUseCaseMembersInjector, repositoryProvider);
  }
}
