/*
 * Supplies GetMineUseCase objects to Dagger by taking a Repository from the provider, constructing
 * the use case with it, and running the members injector on the result before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetMineUseCase_Factory implements Factory<GetMineUseCase> {
  private final MembersInjector<GetMineUseCase> getMineUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetMineUseCase_Factory(
      MembersInjector<GetMineUseCase> getMineUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Checked only when assertions are enabled; otherwise the arguments are kept as passed.
    assert getMineUseCaseMembersInjector != null;
    this.getMineUseCaseMembersInjector = getMineUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMineUseCase get() {
    // injectMembers hands back the same object it was given, so the caller gets the constructed
    // instance with its members filled in.
    return MembersInjectors.injectMembers(
        getMineUseCaseMembersInjector, new GetMineUseCase(repositoryProvider.get()));
  }

  public static Factory<GetMineUseCase> create(
      MembersInjector<GetMineUseCase> getMineUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetMineUseCase_Factory(getMineUseCaseMembersInjector, repositoryProvider);
  }
}
