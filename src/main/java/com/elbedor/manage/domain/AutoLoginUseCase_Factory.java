/*
 * Injection factory for AutoLoginUseCase that keeps a Repository provider and a members injector.
 * Each get() builds a new use case from the provider's current Repository and then runs member
 * injection on it, and create wraps the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AutoLoginUseCase_Factory implements Factory<AutoLoginUseCase> {
  private final MembersInjector<AutoLoginUseCase> autoLoginUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public AutoLoginUseCase_Factory(MembersInjector<AutoLoginUseCase> autoLoginUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // Checked only when JVM assertions are enabled.
    assert autoLoginUseCaseMembersInjector != null;
    this.autoLoginUseCaseMembersInjector = autoLoginUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoLoginUseCase get() {  
    // Returns a fresh use case on every call, injected after construction.
    return MembersInjectors.injectMembers(autoLoginUseCaseMembersInjector, new AutoLoginUseCase(repositoryProvider.get()));
  }

  public static Factory<AutoLoginUseCase> create(MembersInjector<AutoLoginUseCase> autoLoginUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new AutoLoginUseCase_Factory(autoLoginUseCaseMembersInjector, repositoryProvider);
  }
}
