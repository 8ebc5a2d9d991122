/*
 * Dagger factory for ModifyInforSaveUseCase. It creates the use case from a provided Repository
 * and applies the members injector before handing it out.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyInforSaveUseCase_Factory implements Factory<ModifyInforSaveUseCase> {
  private final MembersInjector<ModifyInforSaveUseCase> modifyInforSaveUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public ModifyInforSaveUseCase_Factory(
      MembersInjector<ModifyInforSaveUseCase> modifyInforSaveUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks exist only while assertions are enabled. Otherwise null arguments are stored as
    // given.
    assert modifyInforSaveUseCaseMembersInjector != null;
    this.modifyInforSaveUseCaseMembersInjector = modifyInforSaveUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyInforSaveUseCase get() {
    // Every get() produces a separate instance backed by whatever Repository the provider returns
    // at that moment.
    return MembersInjectors.injectMembers(
        modifyInforSaveUseCaseMembersInjector, new ModifyInforSaveUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method, equivalent to calling the constructor directly.
   */
  public static Factory<ModifyInforSaveUseCase> create(
      MembersInjector<ModifyInforSaveUseCase> modifyInforSaveUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ModifyInforSaveUseCase_Factory(modifyInforSaveUseCaseMembersInjector, repositoryProvider);
  }
}
