/*
 * Creates GetExploreCircleByCardUseCase objects for the Dagger graph. The constructor keeps the
 * members injector and the Repository provider. get() pulls a Repository, hands it to the use case
 * constructor, and runs the injector over the new object. create() offers a static route to the
 * same factory without calling the constructor directly.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetExploreCircleByCardUseCase_Factory implements Factory<GetExploreCircleByCardUseCase> {
  private final MembersInjector<GetExploreCircleByCardUseCase> getExploreCircleByCardUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetExploreCircleByCardUseCase_Factory(
      MembersInjector<GetExploreCircleByCardUseCase> getExploreCircleByCardUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The assert statements guard against null only when assertions are on. Without them, a
    // missing provider causes a NullPointerException at get() instead of here.
    assert getExploreCircleByCardUseCaseMembersInjector != null;
    this.getExploreCircleByCardUseCaseMembersInjector = getExploreCircleByCardUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExploreCircleByCardUseCase get() {
    // Each call produces a distinct use case, so any offset or tag set on one instance does not
    // carry over to the next.
    return MembersInjectors.injectMembers(
        getExploreCircleByCardUseCaseMembersInjector,
        new GetExploreCircleByCardUseCase(repositoryProvider.get()));
  }

  public static Factory<GetExploreCircleByCardUseCase> create(
      MembersInjector<GetExploreCircleByCardUseCase> getExploreCircleByCardUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetExploreCircleByCardUseCase_Factory(
        getExploreCircleByCardUseCaseMembersInjector, repositoryProvider);
  }
}
