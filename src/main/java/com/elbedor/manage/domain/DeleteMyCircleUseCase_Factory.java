/*
 * Supplies DeleteMyCircleUseCase instances to Dagger: each get() builds one with a Repository from
 * the provider and then applies the members injector to it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class DeleteMyCircleUseCase_Factory implements Factory<DeleteMyCircleUseCase> {
  private final MembersInjector<DeleteMyCircleUseCase> deleteMyCircleUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public DeleteMyCircleUseCase_Factory(
      MembersInjector<DeleteMyCircleUseCase> deleteMyCircleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These null checks have effect only when assertions are enabled.
    assert deleteMyCircleUseCaseMembersInjector != null;
    this.deleteMyCircleUseCaseMembersInjector = deleteMyCircleUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMyCircleUseCase get() {
    // Every call returns a fresh instance, so a rid set by one caller is not seen by another.
    return MembersInjectors.injectMembers(
        deleteMyCircleUseCaseMembersInjector, new DeleteMyCircleUseCase(repositoryProvider.get()));
  }

  /**
   * Static constructor wrapper that takes the same two dependencies.
   */
  public static Factory<DeleteMyCircleUseCase> create(
      MembersInjector<DeleteMyCircleUseCase> deleteMyCircleUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new DeleteMyCircleUseCase_Factory(deleteMyCircleUseCaseMembersInjector, repositoryProvider);
  }
}
