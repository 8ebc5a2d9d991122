/*
 * Dagger factory for GetRepairManListUseCase. create wraps a members injector and a Repository
 * provider, and every get() returns a fresh use case built from provider.get() after injectMembers
 * has run on it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepairManListUseCase_Factory implements Factory<GetRepairManListUseCase> {
  private final MembersInjector<GetRepairManListUseCase> getRepairManListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetRepairManListUseCase_Factory(
      MembersInjector<GetRepairManListUseCase> getRepairManListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only check anything with assertions enabled; otherwise nulls are kept and fail
    // later inside get().
    assert getRepairManListUseCaseMembersInjector != null;
    this.getRepairManListUseCaseMembersInjector = getRepairManListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepairManListUseCase get() {
    // injectMembers runs the injector on the new object and returns that same object, so the
    // caller receives it fully injected.
    return MembersInjectors.injectMembers(
        getRepairManListUseCaseMembersInjector,
        new GetRepairManListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetRepairManListUseCase> create(
      MembersInjector<GetRepairManListUseCase> getRepairManListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetRepairManListUseCase_Factory(
        getRepairManListUseCaseMembersInjector, repositoryProvider);
  }
}
