/*
 * Dagger factory for GetWorkerManListUseCase. It stores a members injector and a Repository
 * provider from create. Each get() constructs a new use case with the provider's Repository and
 * injects its members before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetWorkerManListUseCase_Factory implements Factory<GetWorkerManListUseCase> {
  private final MembersInjector<GetWorkerManListUseCase> getWorkerManListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetWorkerManListUseCase_Factory(
      MembersInjector<GetWorkerManListUseCase> getWorkerManListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // With assertions disabled these lines check nothing, and a null argument fails later at
    // get().
    assert getWorkerManListUseCaseMembersInjector != null;
    this.getWorkerManListUseCaseMembersInjector = getWorkerManListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWorkerManListUseCase get() {
    return MembersInjectors.injectMembers(
        getWorkerManListUseCaseMembersInjector,
        new GetWorkerManListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetWorkerManListUseCase> create(
      MembersInjector<GetWorkerManListUseCase> getWorkerManListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetWorkerManListUseCase_Factory(
        getWorkerManListUseCaseMembersInjector, repositoryProvider);
  }
}
