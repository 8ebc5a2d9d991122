/*
 * Creates RefuseOrderUseCase instances on demand. get() builds one around a Repository taken from
 * the provider, then lets the members injector fill its injectable members before returning it.
 * The static create() only pairs the injector with the provider in a new factory.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefuseOrderUseCase_Factory implements Factory<RefuseOrderUseCase> {
  private final MembersInjector<RefuseOrderUseCase> refuseOrderUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public RefuseOrderUseCase_Factory(
      MembersInjector<RefuseOrderUseCase> refuseOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks work only with assertions enabled; otherwise a null provider shows up as an
    // exception inside get().
    assert refuseOrderUseCaseMembersInjector != null;
    this.refuseOrderUseCaseMembersInjector = refuseOrderUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefuseOrderUseCase get() {
    return MembersInjectors.injectMembers(
        refuseOrderUseCaseMembersInjector, new RefuseOrderUseCase(repositoryProvider.get()));
  }

  public static Factory<RefuseOrderUseCase> create(
      MembersInjector<RefuseOrderUseCase> refuseOrderUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new RefuseOrderUseCase_Factory(refuseOrderUseCaseMembersInjector, repositoryProvider);
  }
}
