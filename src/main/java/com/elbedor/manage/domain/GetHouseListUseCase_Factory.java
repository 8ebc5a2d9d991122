/*
 * Provides GetHouseListUseCase instances to Dagger. It keeps the members injector and Repository
 * provider given at construction. get() builds a new use case from a provided Repository and runs
 * member injection on it. Because instances are not shared, offset and house name state stays
 * separate between results of different get() calls.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHouseListUseCase_Factory implements Factory<GetHouseListUseCase> {
  private final MembersInjector<GetHouseListUseCase> getHouseListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetHouseListUseCase_Factory(
      MembersInjector<GetHouseListUseCase> getHouseListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The asserts are active only when the JVM enables assertions. Otherwise a null passes through
    // to the field unchecked.
    assert getHouseListUseCaseMembersInjector != null;
    this.getHouseListUseCaseMembersInjector = getHouseListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHouseListUseCase get() {
    // injectMembers returns the constructed instance itself, after injection.
    return MembersInjectors.injectMembers(
        getHouseListUseCaseMembersInjector, new GetHouseListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetHouseListUseCase> create(
      MembersInjector<GetHouseListUseCase> getHouseListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetHouseListUseCase_Factory(getHouseListUseCaseMembersInjector, repositoryProvider);
  }
}
