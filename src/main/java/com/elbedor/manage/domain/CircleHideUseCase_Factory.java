/*
 * Creates CircleHideUseCase instances on request by building one from the repository provider's
 * value and passing it through the stored members injector before returning it.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleHideUseCase_Factory implements Factory<CircleHideUseCase> {
  private final MembersInjector<CircleHideUseCase> circleHideUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CircleHideUseCase_Factory(
      MembersInjector<CircleHideUseCase> circleHideUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    assert circleHideUseCaseMembersInjector != null;
    this.circleHideUseCaseMembersInjector = circleHideUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleHideUseCase get() {
    // Construction happens before injection, so the constructor cannot rely on anything the
    // members injector sets; the object returned is the one constructed here.
    return MembersInjectors.injectMembers(
        circleHideUseCaseMembersInjector, new CircleHideUseCase(repositoryProvider.get()));
  }

  /**
   * Static factory method, identical in effect to calling the constructor.
   */
  public static Factory<CircleHideUseCase> create(
      MembersInjector<CircleHideUseCase> circleHideUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleHideUseCase_Factory(circleHideUseCaseMembersInjector, repositoryProvider);
  }
}
