/*
 * Dagger factory for GetSMSUseCase. create stores an injector and a Repository provider. get()
 * builds a new use case from provider.get(), runs member injection on it and returns it, so every
 * call yields a separate object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetSMSUseCase_Factory implements Factory<GetSMSUseCase> {
  private final MembersInjector<GetSMSUseCase> getSMSUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetSMSUseCase_Factory(
      MembersInjector<GetSMSUseCase> getSMSUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts are skipped unless the JVM runs with assertions enabled, so nulls may only
    // fail later at get().
    assert getSMSUseCaseMembersInjector != null;
    this.getSMSUseCaseMembersInjector = getSMSUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSMSUseCase get() {
    return MembersInjectors.injectMembers(
        getSMSUseCaseMembersInjector, new GetSMSUseCase(repositoryProvider.get()));
  }

  public static Factory<GetSMSUseCase> create(
      MembersInjector<GetSMSUseCase> getSMSUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetSMSUseCase_Factory(getSMSUseCaseMembersInjector, repositoryProvider);
  }
}
