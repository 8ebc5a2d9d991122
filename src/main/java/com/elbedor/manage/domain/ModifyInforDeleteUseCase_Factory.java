/*
 * Dagger factory for ModifyInforDeleteUseCase. It wraps construction with a provided Repository
 * and then member injection into a single get() call.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyInforDeleteUseCase_Factory implements Factory<ModifyInforDeleteUseCase> {
  private final MembersInjector<ModifyInforDeleteUseCase> modifyInforDeleteUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public ModifyInforDeleteUseCase_Factory(
      MembersInjector<ModifyInforDeleteUseCase> modifyInforDeleteUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Assertions guard against null arguments, but only when the runtime has assertions enabled.
    assert modifyInforDeleteUseCaseMembersInjector != null;
    this.modifyInforDeleteUseCaseMembersInjector = modifyInforDeleteUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyInforDeleteUseCase get() {
    // Each call fetches a Repository, constructs a new use case and runs the injector over it, so
    // callers never receive a shared instance.
    return MembersInjectors.injectMembers(
        modifyInforDeleteUseCaseMembersInjector,
        new ModifyInforDeleteUseCase(repositoryProvider.get()));
  }

  /**
   * Static method that returns a factory built by the constructor with the same two arguments.
   */
  public static Factory<ModifyInforDeleteUseCase> create(
      MembersInjector<ModifyInforDeleteUseCase> modifyInforDeleteUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ModifyInforDeleteUseCase_Factory(
        modifyInforDeleteUseCaseMembersInjector, repositoryProvider);
  }
}
