/*
 * Supplies GetCircleEventDetailContentUseCase instances for injection. create stores a members
 * injector and a Repository provider for later use. Each get call constructs a new use case around
 * a Repository taken from that provider, passes it through the members injector and returns the
 * result.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCircleEventDetailContentUseCase_Factory implements Factory<GetCircleEventDetailContentUseCase> {
  private final MembersInjector<GetCircleEventDetailContentUseCase> getCircleEventDetailContentUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public GetCircleEventDetailContentUseCase_Factory(
      MembersInjector<GetCircleEventDetailContentUseCase> getCircleEventDetailContentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These non-null requirements hold only when the JVM has assertions enabled. With assertions
    // off, a null injector or provider is stored unchecked and fails later when get runs.
    assert getCircleEventDetailContentUseCaseMembersInjector != null;
    this.getCircleEventDetailContentUseCaseMembersInjector = getCircleEventDetailContentUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCircleEventDetailContentUseCase get() {
    // A separate instance per call keeps each caller's rid apart, so setting the rid on one use
    // case cannot change a request made through another.
    return MembersInjectors.injectMembers(
        getCircleEventDetailContentUseCaseMembersInjector,
        new GetCircleEventDetailContentUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCircleEventDetailContentUseCase> create(
      MembersInjector<GetCircleEventDetailContentUseCase> getCircleEventDetailContentUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetCircleEventDetailContentUseCase_Factory(
        getCircleEventDetailContentUseCaseMembersInjector, repositoryProvider);
  }
}
