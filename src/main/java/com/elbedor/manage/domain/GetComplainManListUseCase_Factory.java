/*
 * Supplies GetComplainManListUseCase objects to Dagger. On get() it takes a Repository from the
 * stored provider, builds the use case with it and runs the stored members injector over the
 * result before returning it; create() builds the factory itself.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetComplainManListUseCase_Factory implements Factory<GetComplainManListUseCase> {
  private final MembersInjector<GetComplainManListUseCase> getComplainManListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetComplainManListUseCase_Factory(
      MembersInjector<GetComplainManListUseCase> getComplainManListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts run only when assertions are enabled at JVM start, so in other runs a null
    // argument is accepted here and the NullPointerException comes from get() instead.
    assert getComplainManListUseCaseMembersInjector != null;
    this.getComplainManListUseCaseMembersInjector = getComplainManListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComplainManListUseCase get() {
    // The new instance has no community id set, so callers must set it through setCommuntyid()
    // before building.
    return MembersInjectors.injectMembers(
        getComplainManListUseCaseMembersInjector,
        new GetComplainManListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetComplainManListUseCase> create(
      MembersInjector<GetComplainManListUseCase> getComplainManListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetComplainManListUseCase_Factory(getComplainManListUseCaseMembersInjector, repositoryProvider);
  }
}
