/*
 * Dagger factory for DisOrderComfimArriveUseCase: get() creates the use case with a Repository
 * from the provider and applies the members injector before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class DisOrderComfimArriveUseCase_Factory implements Factory<DisOrderComfimArriveUseCase> {
  private final MembersInjector<DisOrderComfimArriveUseCase> disOrderComfimArriveUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public DisOrderComfimArriveUseCase_Factory(
      MembersInjector<DisOrderComfimArriveUseCase> disOrderComfimArriveUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Both arguments are checked for null, but only when assertions are enabled; otherwise a null
    // provider fails when get() first calls it.
    assert disOrderComfimArriveUseCaseMembersInjector != null;
    this.disOrderComfimArriveUseCaseMembersInjector = disOrderComfimArriveUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisOrderComfimArriveUseCase get() {
    // A new instance per call, so one caller's order id is not shared with another.
    return MembersInjectors.injectMembers(
        disOrderComfimArriveUseCaseMembersInjector,
        new DisOrderComfimArriveUseCase(repositoryProvider.get()));
  }

  /**
   * Static wrapper that forwards both dependencies to the constructor.
   */
  public static Factory<DisOrderComfimArriveUseCase> create(
      MembersInjector<DisOrderComfimArriveUseCase> disOrderComfimArriveUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new DisOrderComfimArriveUseCase_Factory(
        disOrderComfimArriveUseCaseMembersInjector, repositoryProvider);
  }
}
