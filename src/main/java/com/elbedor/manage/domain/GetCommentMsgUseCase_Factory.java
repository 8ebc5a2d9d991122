/*
 * Builds GetCommentMsgUseCase instances for Dagger: get() takes a Repository from the provider and
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it. Both collaborators are fixed at construction, so the constructor or create() must receive
 * them before any get() call.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCommentMsgUseCase_Factory implements Factory<GetCommentMsgUseCase> {
  private final MembersInjector<GetCommentMsgUseCase> getCommentMsgUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetCommentMsgUseCase_Factory(
      MembersInjector<GetCommentMsgUseCase> getCommentMsgUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Java checks these asserts only when the JVM runs with assertions enabled; otherwise a null
    // is stored and surfaces as a NullPointerException in get().
    assert getCommentMsgUseCaseMembersInjector != null;
    this.getCommentMsgUseCaseMembersInjector = getCommentMsgUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentMsgUseCase get() {
    // Each call constructs a new instance, and member injection runs only after the constructor
    // has stored the repository.
    return MembersInjectors.injectMembers(
        getCommentMsgUseCaseMembersInjector,
        new GetCommentMsgUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCommentMsgUseCase> create(
      MembersInjector<GetCommentMsgUseCase> getCommentMsgUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetCommentMsgUseCase_Factory(getCommentMsgUseCaseMembersInjector, repositoryProvider);
  }
}
