/*
 * Hands out a new RightUseCase on each get(). The Repository comes from its provider and goes into
 * the constructor, and the members injector then completes the object before it is returned.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RightUseCase_Factory implements Factory<RightUseCase> {
  private final MembersInjector<RightUseCase> rightUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public RightUseCase_Factory(
      MembersInjector<RightUseCase> rightUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Null arguments are caught here only while assertions are enabled; otherwise a null provider
    // fails on the first get().
    assert rightUseCaseMembersInjector != null;
    this.rightUseCaseMembersInjector = rightUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RightUseCase get() {
    return MembersInjectors.injectMembers(
        rightUseCaseMembersInjector, new RightUseCase(repositoryProvider.get()));
  }

  public static Factory<RightUseCase> create(
      MembersInjector<RightUseCase> rightUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new RightUseCase_Factory(rightUseCaseMembersInjector, repositoryProvider);
  }
}
