/*
 * Provides GetMsgListUseCase for Dagger: each get() builds a new use case around a Repository from
 * the provider and applies the members injector to it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMsgListUseCase_Factory implements Factory<GetMsgListUseCase> {
  private final MembersInjector<GetMsgListUseCase> getMsgListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMsgListUseCase_Factory(
      MembersInjector<GetMsgListUseCase> getMsgListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert getMsgListUseCaseMembersInjector != null;
    this.getMsgListUseCaseMembersInjector = getMsgListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The returned use case has no type, pageno or num set; callers fill these in before its
   * Observable is built.
   */
  @Override
  public GetMsgListUseCase get() {
    return MembersInjectors.injectMembers(
        getMsgListUseCaseMembersInjector, new GetMsgListUseCase(repositoryProvider.get()));
  }

  /**
   * Returns a new factory built from the same two arguments, typed as Factory.
   */
  public static Factory<GetMsgListUseCase> create(
      MembersInjector<GetMsgListUseCase> getMsgListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMsgListUseCase_Factory(getMsgListUseCaseMembersInjector, repositoryProvider);
  }
}
