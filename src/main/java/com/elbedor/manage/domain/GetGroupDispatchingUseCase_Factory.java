/*
 * Dagger Factory for GetGroupDispatchingUseCase. It stores a members injector plus a Repository
 * provider. get() constructs a new use case from the provided Repository and returns it after
 * member injection. create() builds the factory from the same two dependencies.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGroupDispatchingUseCase_Factory implements Factory<GetGroupDispatchingUseCase> {
  private final MembersInjector<GetGroupDispatchingUseCase> getGroupDispatchingUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetGroupDispatchingUseCase_Factory(
      MembersInjector<GetGroupDispatchingUseCase> getGroupDispatchingUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks run only with assertions on. With them off, nulls are accepted and stored.
    assert getGroupDispatchingUseCaseMembersInjector != null;
    this.getGroupDispatchingUseCaseMembersInjector = getGroupDispatchingUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGroupDispatchingUseCase get() {
    // The use case is created first and then passed through injectMembers, which applies member
    // injection and hands back that same object.
    return MembersInjectors.injectMembers(
        getGroupDispatchingUseCaseMembersInjector,
        new GetGroupDispatchingUseCase(repositoryProvider.get()));
  }

  public static Factory<GetGroupDispatchingUseCase> create(
      MembersInjector<GetGroupDispatchingUseCase> getGroupDispatchingUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetGroupDispatchingUseCase_Factory(
        getGroupDispatchingUseCaseMembersInjector, repositoryProvider);
  }
}
