/*
 * Creates CircleEventSignUpUseCase objects on demand: get() passes the provided repository to the
 * constructor, then hands the object to the members injector so any injected fields or methods are
 * filled before use.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleEventSignUpUseCase_Factory implements Factory<CircleEventSignUpUseCase> {
  private final MembersInjector<CircleEventSignUpUseCase> circleEventSignUpUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CircleEventSignUpUseCase_Factory(
      MembersInjector<CircleEventSignUpUseCase> circleEventSignUpUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only fire when the JVM runs with the -ea flag; without it a null injector or
    // provider is accepted here.
    assert circleEventSignUpUseCaseMembersInjector != null;
    this.circleEventSignUpUseCaseMembersInjector = circleEventSignUpUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleEventSignUpUseCase get() {
    return MembersInjectors.injectMembers(
        circleEventSignUpUseCaseMembersInjector,
        new CircleEventSignUpUseCase(repositoryProvider.get()));
  }

  public static Factory<CircleEventSignUpUseCase> create(
      MembersInjector<CircleEventSignUpUseCase> circleEventSignUpUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Each call yields a separate factory object wrapping the same two arguments.
    return new CircleEventSignUpUseCase_Factory(
        circleEventSignUpUseCaseMembersInjector, repositoryProvider);
  }
}
