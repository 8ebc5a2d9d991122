/*
 * Creates PassWorkUseCase objects on demand for Dagger. create stores a members injector and a
 * Repository provider. get() builds a new use case around the provider's repository, then runs
 * member injection on it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassWorkUseCase_Factory implements Factory<PassWorkUseCase> {
  private final MembersInjector<PassWorkUseCase> passWorkUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public PassWorkUseCase_Factory(
      MembersInjector<PassWorkUseCase> passWorkUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert passWorkUseCaseMembersInjector != null;
    this.passWorkUseCaseMembersInjector = passWorkUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PassWorkUseCase get() {
    // Each call returns a distinct instance, so the takepwd and takehouse set on one use case
    // never leak into another.
    return MembersInjectors.injectMembers(
        passWorkUseCaseMembersInjector, new PassWorkUseCase(repositoryProvider.get()));
  }

  public static Factory<PassWorkUseCase> create(
      MembersInjector<PassWorkUseCase> passWorkUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new PassWorkUseCase_Factory(passWorkUseCaseMembersInjector, repositoryProvider);
  }
}
