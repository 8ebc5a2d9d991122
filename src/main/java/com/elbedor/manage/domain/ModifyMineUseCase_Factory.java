/*
 * Dagger factory for ModifyMineUseCase. Each get() constructs one with a Repository obtained from
 * the provider and runs the members injector on it before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyMineUseCase_Factory implements Factory<ModifyMineUseCase> {
  private final MembersInjector<ModifyMineUseCase> modifyMineUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public ModifyMineUseCase_Factory(
      MembersInjector<ModifyMineUseCase> modifyMineUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Null arguments are rejected here only when Java assertions are turned on.
    assert modifyMineUseCaseMembersInjector != null;
    this.modifyMineUseCaseMembersInjector = modifyMineUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyMineUseCase get() {
    // No caching: the provider and the constructor are called anew each time, so two calls give
    // two distinct use cases.
    return MembersInjectors.injectMembers(
        modifyMineUseCaseMembersInjector, new ModifyMineUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method that simply delegates to the constructor.
   */
  public static Factory<ModifyMineUseCase> create(
      MembersInjector<ModifyMineUseCase> modifyMineUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ModifyMineUseCase_Factory(modifyMineUseCaseMembersInjector, repositoryProvider);
  }
}
