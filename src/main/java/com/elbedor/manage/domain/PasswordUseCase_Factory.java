/*
 * Creates PasswordUseCase objects for Dagger. create pairs a members injector with a Repository
 * provider. Each get() constructs a new PasswordUseCase from the provided repository, then applies
 * member injection and returns that object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordUseCase_Factory implements Factory<PasswordUseCase> {
  private final MembersInjector<PasswordUseCase> passwordUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public PasswordUseCase_Factory(
      MembersInjector<PasswordUseCase> passwordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The asserts run only when assertions are enabled. When they are disabled, a null injector or
    // provider is kept and fails later inside get().
    assert passwordUseCaseMembersInjector != null;
    this.passwordUseCaseMembersInjector = passwordUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PasswordUseCase get() {
    return MembersInjectors.injectMembers(
        passwordUseCaseMembersInjector, new PasswordUseCase(repositoryProvider.get()));
  }

  public static Factory<PasswordUseCase> create(
      MembersInjector<PasswordUseCase> passwordUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PasswordUseCase_Factory(passwordUseCaseMembersInjector, repositoryProvider);
  }
}
