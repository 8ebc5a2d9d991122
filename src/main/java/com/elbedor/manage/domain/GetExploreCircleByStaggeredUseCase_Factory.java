/*
 * Factory that hands out GetExploreCircleByStaggeredUseCase objects. It holds a members injector
 * and a Repository provider from its constructor. Each get() call resolves a Repository, wraps it
 * in a freshly constructed use case, and applies the members injector before returning. The static
 * create() just forwards both arguments to the constructor, so both creation paths give an
 * identical factory.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetExploreCircleByStaggeredUseCase_Factory implements Factory<GetExploreCircleByStaggeredUseCase> {
  private final MembersInjector<GetExploreCircleByStaggeredUseCase> getExploreCircleByStaggeredUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetExploreCircleByStaggeredUseCase_Factory(
      MembersInjector<GetExploreCircleByStaggeredUseCase> getExploreCircleByStaggeredUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Null checks here depend on assertions being enabled. In a normal run they are no-ops, and a
    // null would be caught only when get() uses the field.
    assert getExploreCircleByStaggeredUseCaseMembersInjector != null;
    this.getExploreCircleByStaggeredUseCaseMembersInjector = getExploreCircleByStaggeredUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExploreCircleByStaggeredUseCase get() {
    // Nothing is reused between calls. A new Repository lookup and a new use case happen every
    // time.
    return MembersInjectors.injectMembers(
        getExploreCircleByStaggeredUseCaseMembersInjector,
        new GetExploreCircleByStaggeredUseCase(repositoryProvider.get()));
  }

  public static Factory<GetExploreCircleByStaggeredUseCase> create(
      MembersInjector<GetExploreCircleByStaggeredUseCase> getExploreCircleByStaggeredUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetExploreCircleByStaggeredUseCase_Factory(
        getExploreCircleByStaggeredUseCaseMembersInjector, repositoryProvider);
  }
}
