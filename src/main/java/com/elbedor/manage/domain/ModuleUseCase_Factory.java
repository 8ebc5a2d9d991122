/*
 * Dagger factory for ModuleUseCase. A Repository from the provider goes into the constructor, and
 * the members injector then completes the new object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModuleUseCase_Factory implements Factory<ModuleUseCase> {
  private final MembersInjector<ModuleUseCase> moduleUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public ModuleUseCase_Factory(
      MembersInjector<ModuleUseCase> moduleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null guards run only with assertions enabled.
    assert moduleUseCaseMembersInjector != null;
    this.moduleUseCaseMembersInjector = moduleUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModuleUseCase get() {
    // Returns a new instance on every call. Nothing is reused between calls.
    return MembersInjectors.injectMembers(
        moduleUseCaseMembersInjector, new ModuleUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method that forwards both arguments to the constructor.
   */
  public static Factory<ModuleUseCase> create(
      MembersInjector<ModuleUseCase> moduleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ModuleUseCase_Factory(moduleUseCaseMembersInjector, repositoryProvider);
  }
}
