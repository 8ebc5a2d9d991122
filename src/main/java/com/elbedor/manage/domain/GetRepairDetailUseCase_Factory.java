/*
 * Supplies GetRepairDetailUseCase for dependency injection. Each get() takes a Repository from the
 * provider, builds a new use case with it, and runs the members injector on it before returning.
 * Two calls give two separate instances.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepairDetailUseCase_Factory implements Factory<GetRepairDetailUseCase> {
  private final MembersInjector<GetRepairDetailUseCase> getRepairDetailUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetRepairDetailUseCase_Factory(
      MembersInjector<GetRepairDetailUseCase> getRepairDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Both asserts check only when assertions are enabled. Otherwise a null provider is stored and
    // fails only when get() calls it.
    assert getRepairDetailUseCaseMembersInjector != null;
    this.getRepairDetailUseCaseMembersInjector = getRepairDetailUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepairDetailUseCase get() {
    return MembersInjectors.injectMembers(
        getRepairDetailUseCaseMembersInjector,
        new GetRepairDetailUseCase(repositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor; it returns the factory as its Factory interface.
   */
  public static Factory<GetRepairDetailUseCase> create(
      MembersInjector<GetRepairDetailUseCase> getRepairDetailUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetRepairDetailUseCase_Factory(
        getRepairDetailUseCaseMembersInjector, repositoryProvider);
  }
}
