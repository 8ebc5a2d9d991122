/*
 * Produces GetMsgNoTeaUseCase instances for Dagger, passing a Repository obtained from its
 * provider to the constructor and then letting the members injector act on the new object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMsgNoTeaUseCase_Factory implements Factory<GetMsgNoTeaUseCase> {
  private final MembersInjector<GetMsgNoTeaUseCase> getMsgNoTeaUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMsgNoTeaUseCase_Factory(
      MembersInjector<GetMsgNoTeaUseCase> getMsgNoTeaUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks take effect only when the JVM runs with assertions on.
    assert getMsgNoTeaUseCaseMembersInjector != null;
    this.getMsgNoTeaUseCaseMembersInjector = getMsgNoTeaUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMsgNoTeaUseCase get() {
    // Nothing is cached here: every call constructs a new use case and asks the provider again.
    return MembersInjectors.injectMembers(
        getMsgNoTeaUseCaseMembersInjector, new GetMsgNoTeaUseCase(repositoryProvider.get()));
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<GetMsgNoTeaUseCase> create(
      MembersInjector<GetMsgNoTeaUseCase> getMsgNoTeaUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMsgNoTeaUseCase_Factory(getMsgNoTeaUseCaseMembersInjector, repositoryProvider);
  }
}
