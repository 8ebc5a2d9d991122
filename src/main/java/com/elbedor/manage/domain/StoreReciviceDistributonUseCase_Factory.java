/*
 * Creates StoreReciviceDistributonUseCase instances for the dependency graph. get() draws a
 * Repository from repositoryProvider, constructs the use case with it, and hands it to the members
 * injector, whose result is returned. No instance is shared between calls, and create() just
 * forwards its two arguments to the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreReciviceDistributonUseCase_Factory
    implements Factory<StoreReciviceDistributonUseCase> {
  private final MembersInjector<StoreReciviceDistributonUseCase>
      storeReciviceDistributonUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public StoreReciviceDistributonUseCase_Factory(
      MembersInjector<StoreReciviceDistributonUseCase> storeReciviceDistributonUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks apply only when assertions are on. Otherwise a null argument is stored, and a
    // null provider throws when get() first calls it.
    assert storeReciviceDistributonUseCaseMembersInjector != null;
    this.storeReciviceDistributonUseCaseMembersInjector =
        storeReciviceDistributonUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreReciviceDistributonUseCase get() {
    return MembersInjectors.injectMembers(
        storeReciviceDistributonUseCaseMembersInjector,
        new StoreReciviceDistributonUseCase(repositoryProvider.get()));
  }

  public static Factory<StoreReciviceDistributonUseCase> create(
      MembersInjector<StoreReciviceDistributonUseCase> storeReciviceDistributonUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new StoreReciviceDistributonUseCase_Factory(
        storeReciviceDistributonUseCaseMembersInjector, repositoryProvider);
  }
}
