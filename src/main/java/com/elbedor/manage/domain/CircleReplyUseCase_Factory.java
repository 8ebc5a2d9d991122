/*
 * Creates CircleReplyUseCase objects, each built around the repository provider's current value
 * and then passed through the members injector before being handed back.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleReplyUseCase_Factory implements Factory<CircleReplyUseCase> {
  private final MembersInjector<CircleReplyUseCase> circleReplyUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public CircleReplyUseCase_Factory(
      MembersInjector<CircleReplyUseCase> circleReplyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These are assertions only; with assertions disabled, a null injector or provider is kept and
    // fails when get() uses it.
    assert circleReplyUseCaseMembersInjector != null;
    this.circleReplyUseCaseMembersInjector = circleReplyUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CircleReplyUseCase get() {
    // Every call yields a separate use case, so reply fields set on one do not affect another.
    return MembersInjectors.injectMembers(
        circleReplyUseCaseMembersInjector, new CircleReplyUseCase(repositoryProvider.get()));
  }

  public static Factory<CircleReplyUseCase> create(
      MembersInjector<CircleReplyUseCase> circleReplyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CircleReplyUseCase_Factory(circleReplyUseCaseMembersInjector, repositoryProvider);
  }
}
