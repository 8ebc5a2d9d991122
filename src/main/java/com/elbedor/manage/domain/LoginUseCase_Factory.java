/*
 * Dagger factory that supplies LoginUseCase instances, each built with a Repository from the
 * provider and then passed through the members injector.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final MembersInjector<LoginUseCase> loginUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public LoginUseCase_Factory(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only with assertions enabled. Otherwise null is stored and passed along.
    assert loginUseCaseMembersInjector != null;
    this.loginUseCaseMembersInjector = loginUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // A new LoginUseCase comes back from every call. The provider is asked for a Repository each
    // time.
    return MembersInjectors.injectMembers(
        loginUseCaseMembersInjector, new LoginUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method. It forwards to the constructor.
   */
  public static Factory<LoginUseCase> create(
      MembersInjector<LoginUseCase> loginUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new LoginUseCase_Factory(loginUseCaseMembersInjector, repositoryProvider);
  }
}
