/*
 * Supplies ExpressUseCase instances for injection. create stores a members injector and a
 * Repository provider. Each get call constructs a new use case from a freshly provided Repository
 * and runs the members injector on it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpressUseCase_Factory implements Factory<ExpressUseCase> {
  private final MembersInjector<ExpressUseCase> expressUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public ExpressUseCase_Factory(
      MembersInjector<ExpressUseCase> expressUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks take effect only when JVM assertions are enabled; otherwise a null argument
    // is kept and fails when get runs.
    assert expressUseCaseMembersInjector != null;
    this.expressUseCaseMembersInjector = expressUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpressUseCase get() {
    // A fresh instance per call keeps the phone, express number and house code set on one use case
    // apart from any other.
    return MembersInjectors.injectMembers(
        expressUseCaseMembersInjector, new ExpressUseCase(repositoryProvider.get()));
  }

  public static Factory<ExpressUseCase> create(
      MembersInjector<ExpressUseCase> expressUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ExpressUseCase_Factory(expressUseCaseMembersInjector, repositoryProvider);
  }
}
