/*
 * Dagger factory for ModifyPhoneUseCase. It pairs a Repository provider with a members injector,
 * so each request gets a newly built and injected use case.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPhoneUseCase_Factory implements Factory<ModifyPhoneUseCase> {
  private final MembersInjector<ModifyPhoneUseCase> modifyPhoneUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public ModifyPhoneUseCase_Factory(
      MembersInjector<ModifyPhoneUseCase> modifyPhoneUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Active only with assertions enabled. Otherwise nulls pass through to the fields.
    assert modifyPhoneUseCaseMembersInjector != null;
    this.modifyPhoneUseCaseMembersInjector = modifyPhoneUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyPhoneUseCase get() {
    // Constructs a new use case with a freshly provided Repository, then applies member injection
    // and returns the same object.
    return MembersInjectors.injectMembers(
        modifyPhoneUseCaseMembersInjector, new ModifyPhoneUseCase(repositoryProvider.get()));
  }

  /**
   * Static creation method with the constructor's arguments.
   */
  public static Factory<ModifyPhoneUseCase> create(
      MembersInjector<ModifyPhoneUseCase> modifyPhoneUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new ModifyPhoneUseCase_Factory(modifyPhoneUseCaseMembersInjector, repositoryProvider);
  }
}
