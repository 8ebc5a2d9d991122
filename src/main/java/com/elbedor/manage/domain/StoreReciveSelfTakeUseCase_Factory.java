/*
 * Supplies StoreReciveSelfTakeUseCase objects. The constructor stores a members injector and a
 * Repository provider, and get() combines them by building the use case around the provided
 * Repository and letting the injector complete it. Every get() produces a fresh object, and
 * create() is a static shortcut to the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreReciveSelfTakeUseCase_Factory implements Factory<StoreReciveSelfTakeUseCase> {
  private final MembersInjector<StoreReciveSelfTakeUseCase> storeReciveSelfTakeUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public StoreReciveSelfTakeUseCase_Factory(
      MembersInjector<StoreReciveSelfTakeUseCase> storeReciveSelfTakeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These assertions guard only when enabled; without them a null provider is kept and fails at
    // the first get().
    assert storeReciveSelfTakeUseCaseMembersInjector != null;
    this.storeReciveSelfTakeUseCaseMembersInjector = storeReciveSelfTakeUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreReciveSelfTakeUseCase get() {
    return MembersInjectors.injectMembers(
        storeReciveSelfTakeUseCaseMembersInjector,
        new StoreReciveSelfTakeUseCase(repositoryProvider.get()));
  }

  public static Factory<StoreReciveSelfTakeUseCase> create(
      MembersInjector<StoreReciveSelfTakeUseCase> storeReciveSelfTakeUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new StoreReciveSelfTakeUseCase_Factory(storeReciveSelfTakeUseCaseMembersInjector, repositoryProvider);
  }
}
