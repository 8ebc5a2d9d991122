/*
 * Dagger factory for GetHouseUseCase. It keeps a members injector and a Repository provider. Every
 * get() creates a new use case from a Repository fetched at that moment, applies member injection,
 * and returns it. create() is the static equivalent of the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHouseUseCase_Factory implements Factory<GetHouseUseCase> {
  private final MembersInjector<GetHouseUseCase> getHouseUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetHouseUseCase_Factory(
      MembersInjector<GetHouseUseCase> getHouseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Assertion-based checks have no effect unless assertions are enabled at runtime.
    assert getHouseUseCaseMembersInjector != null;
    this.getHouseUseCaseMembersInjector = getHouseUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHouseUseCase get() {
    // The use case is constructed before injection, so constructor-injected state is in place when
    // the members injector runs.
    return MembersInjectors.injectMembers(
        getHouseUseCaseMembersInjector, new GetHouseUseCase(repositoryProvider.get()));
  }

  public static Factory<GetHouseUseCase> create(
      MembersInjector<GetHouseUseCase> getHouseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetHouseUseCase_Factory(getHouseUseCaseMembersInjector, repositoryProvider);
  }
}
