/*
 * Builds GetMessagePraiseUseCase instances for Dagger: get() takes a Repository from the stored
 * provider, passes it to the constructor, then runs the members injector over the new object
 * before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMessagePraiseUseCase_Factory implements Factory<GetMessagePraiseUseCase> {
  private final MembersInjector<GetMessagePraiseUseCase> getMessagePraiseUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMessagePraiseUseCase_Factory(
      MembersInjector<GetMessagePraiseUseCase> getMessagePraiseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise the arguments are
    // stored as given.
    assert getMessagePraiseUseCaseMembersInjector != null;
    this.getMessagePraiseUseCaseMembersInjector = getMessagePraiseUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessagePraiseUseCase get() {
    // Each call builds a new instance, and the repository provider decides which Repository it
    // receives.
    return MembersInjectors.injectMembers(
        getMessagePraiseUseCaseMembersInjector,
        new GetMessagePraiseUseCase(repositoryProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<GetMessagePraiseUseCase> create(
      MembersInjector<GetMessagePraiseUseCase> getMessagePraiseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMessagePraiseUseCase_Factory(
        getMessagePraiseUseCaseMembersInjector, repositoryProvider);
  }
}
