/*
 * Factory for GetMessageCommentUseCase in the Dagger graph. It holds a members injector and a
 * Repository provider. Each get() builds a new use case around a freshly provided Repository and
 * passes it through member injection. The static create() simply constructs this factory from its
 * two arguments.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMessageCommentUseCase_Factory implements Factory<GetMessageCommentUseCase> {
  private final MembersInjector<GetMessageCommentUseCase> getMessageCommentUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMessageCommentUseCase_Factory(
      MembersInjector<GetMessageCommentUseCase> getMessageCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // When assertions are disabled, these lines do not stop a null from being stored.
    assert getMessageCommentUseCaseMembersInjector != null;
    this.getMessageCommentUseCaseMembersInjector = getMessageCommentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessageCommentUseCase get() {
    // Because each call returns a new instance, offsets set on earlier instances do not affect
    // later ones.
    return MembersInjectors.injectMembers(
        getMessageCommentUseCaseMembersInjector,
        new GetMessageCommentUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMessageCommentUseCase> create(
      MembersInjector<GetMessageCommentUseCase> getMessageCommentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMessageCommentUseCase_Factory(
        getMessageCommentUseCaseMembersInjector, repositoryProvider);
  }
}
