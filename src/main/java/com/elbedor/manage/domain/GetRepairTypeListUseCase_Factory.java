/*
 * Dagger factory for GetRepairTypeListUseCase. It keeps a members injector and a Repository
 * provider from create, and each get() constructs a new use case with the provider's Repository,
 * then applies the injector before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepairTypeListUseCase_Factory implements Factory<GetRepairTypeListUseCase> {
  private final MembersInjector<GetRepairTypeListUseCase> getRepairTypeListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetRepairTypeListUseCase_Factory(
      MembersInjector<GetRepairTypeListUseCase> getRepairTypeListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // With assertions disabled, a null injector or provider passes these lines and causes a
    // NullPointerException on the first get() instead.
    assert getRepairTypeListUseCaseMembersInjector != null;
    this.getRepairTypeListUseCaseMembersInjector = getRepairTypeListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepairTypeListUseCase get() {
    // A new object is built per call; no instance is cached here.
    return MembersInjectors.injectMembers(
        getRepairTypeListUseCaseMembersInjector,
        new GetRepairTypeListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetRepairTypeListUseCase> create(
      MembersInjector<GetRepairTypeListUseCase> getRepairTypeListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetRepairTypeListUseCase_Factory(
        getRepairTypeListUseCaseMembersInjector, repositoryProvider);
  }
}
