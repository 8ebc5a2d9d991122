package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Injection factory for CheckVersionUseCase. It stores a Repository provider and a members
 * injector, and on each get() it creates the use case with the provider's Repository and then
 * injects its members. create is the static way to build the factory.
 */
public final class CheckVersionUseCase_Factory implements Factory<CheckVersionUseCase> {
  private final MembersInjector<CheckVersionUseCase> checkVersionUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CheckVersionUseCase_Factory(MembersInjector<CheckVersionUseCase> checkVersionUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    // These null checks take effect only when assertions are enabled in the JVM.
    assert checkVersionUseCaseMembersInjector != null;
    this.checkVersionUseCaseMembersInjector = checkVersionUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckVersionUseCase get() {  
    // Nothing is cached here, so every call yields a separate use case.
    return MembersInjectors.injectMembers(checkVersionUseCaseMembersInjector, new CheckVersionUseCase(repositoryProvider.get()));
  }

  public static Factory<CheckVersionUseCase> create(MembersInjector<CheckVersionUseCase> checkVersionUseCaseMembersInjector, Provider<Repository> repositoryProvider) {  
    return new CheckVersionUseCase_Factory(checkVersionUseCaseMembersInjector, repositoryProvider);
  }
}
