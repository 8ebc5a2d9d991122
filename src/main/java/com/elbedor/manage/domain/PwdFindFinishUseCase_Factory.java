/*
 * Builds PwdFindFinishUseCase instances on demand. Each get() takes a Repository from its
 * provider, passes it to the constructor, and runs the members injector over the new object before
 * returning it. No instance is cached, so every call yields a fresh use case.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PwdFindFinishUseCase_Factory implements Factory<PwdFindFinishUseCase> {
  private final MembersInjector<PwdFindFinishUseCase> pwdFindFinishUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public PwdFindFinishUseCase_Factory(
      MembersInjector<PwdFindFinishUseCase> pwdFindFinishUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails only when get() calls it.
    assert pwdFindFinishUseCaseMembersInjector != null;
    this.pwdFindFinishUseCaseMembersInjector = pwdFindFinishUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PwdFindFinishUseCase get() {
    return MembersInjectors.injectMembers(
        pwdFindFinishUseCaseMembersInjector, new PwdFindFinishUseCase(repositoryProvider.get()));
  }

  public static Factory<PwdFindFinishUseCase> create(
      MembersInjector<PwdFindFinishUseCase> pwdFindFinishUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PwdFindFinishUseCase_Factory(pwdFindFinishUseCaseMembersInjector, repositoryProvider);
  }
}
