/*
 * Dagger factory for GetRepairListUseCase. The static create stores a members injector and a
 * Repository provider. Each get() call builds a new use case from the provider's current
 * Repository, runs the injector on it and returns that same instance.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepairListUseCase_Factory implements Factory<GetRepairListUseCase> {
  private final MembersInjector<GetRepairListUseCase> getRepairListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetRepairListUseCase_Factory(
      MembersInjector<GetRepairListUseCase> getRepairListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Asserts run only when the JVM has assertions enabled; otherwise a null argument is stored
    // and first fails as a NullPointerException inside get().
    assert getRepairListUseCaseMembersInjector != null;
    this.getRepairListUseCaseMembersInjector = getRepairListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepairListUseCase get() {
    return MembersInjectors.injectMembers(
        getRepairListUseCaseMembersInjector,
        new GetRepairListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetRepairListUseCase> create(
      MembersInjector<GetRepairListUseCase> getRepairListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetRepairListUseCase_Factory(
        getRepairListUseCaseMembersInjector, repositoryProvider);
  }
}
