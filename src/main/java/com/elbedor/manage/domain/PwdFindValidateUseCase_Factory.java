/*
 * Supplies PwdFindValidateUseCase objects to the dependency graph. get() asks the repository
 * provider for a Repository, constructs the use case with it, and returns whatever the members
 * injector yields for that object. Every call builds a new object, and the factory holds nothing
 * but its two collaborators.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PwdFindValidateUseCase_Factory implements Factory<PwdFindValidateUseCase> {
  private final MembersInjector<PwdFindValidateUseCase> pwdFindValidateUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public PwdFindValidateUseCase_Factory(
      MembersInjector<PwdFindValidateUseCase> pwdFindValidateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert pwdFindValidateUseCaseMembersInjector != null;
    this.pwdFindValidateUseCaseMembersInjector = pwdFindValidateUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PwdFindValidateUseCase get() {
    // The provider is consulted on every call, so each use case gets whatever Repository instance
    // that provider's scope hands out.
    return MembersInjectors.injectMembers(
        pwdFindValidateUseCaseMembersInjector, new PwdFindValidateUseCase(repositoryProvider.get()));
  }

  public static Factory<PwdFindValidateUseCase> create(
      MembersInjector<PwdFindValidateUseCase> pwdFindValidateUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PwdFindValidateUseCase_Factory(
        pwdFindValidateUseCaseMembersInjector, repositoryProvider);
  }
}
