/*
 * Supplies GetCircleCommentUseCase instances for injection. create stores a members injector and a
 * Repository provider. Each get call builds a new use case from a freshly provided Repository and
 * runs the members injector over it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleCommentUseCase_Factory implements Factory<GetCircleCommentUseCase> {
  private final MembersInjector<GetCircleCommentUseCase> getCircleCommentUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircleCommentUseCase_Factory(
      MembersInjector<GetCircleCommentUseCase> getCircleCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These assertions only catch null when the JVM runs with assertions enabled; otherwise null
    // is kept and surfaces in get.
    assert getCircleCommentUseCaseMembersInjector != null;
    this.getCircleCommentUseCaseMembersInjector = getCircleCommentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircleCommentUseCase get() {
    // A new instance per call means each one starts with offset 1 and no rid, whatever earlier
    // instances were set to.
    return MembersInjectors.injectMembers(
        getCircleCommentUseCaseMembersInjector,
        new GetCircleCommentUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircleCommentUseCase> create(
      MembersInjector<GetCircleCommentUseCase> getCircleCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetCircleCommentUseCase_Factory(
        getCircleCommentUseCaseMembersInjector, repositoryProvider);
  }
}
