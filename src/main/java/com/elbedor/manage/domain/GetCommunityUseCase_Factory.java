/*
 * Supplies GetCommunityUseCase objects to Dagger: get() takes a Repository from the stored
 * provider, builds the use case with it, then applies the members injector before handing it back.
 * The static create() is a shorthand for the constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCommunityUseCase_Factory implements Factory<GetCommunityUseCase> {
  private final MembersInjector<GetCommunityUseCase> getCommunityUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetCommunityUseCase_Factory(
      MembersInjector<GetCommunityUseCase> getCommunityUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Java checks these asserts only with assertions enabled; without them a null argument is
    // stored and fails with a NullPointerException on the first get().
    assert getCommunityUseCaseMembersInjector != null;
    this.getCommunityUseCaseMembersInjector = getCommunityUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommunityUseCase get() {
    // A new use case is made on every call, so separate get() calls never share an instance.
    return MembersInjectors.injectMembers(
        getCommunityUseCaseMembersInjector, new GetCommunityUseCase(repositoryProvider.get()));
  }

  public static Factory<GetCommunityUseCase> create(
      MembersInjector<GetCommunityUseCase> getCommunityUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetCommunityUseCase_Factory(getCommunityUseCaseMembersInjector, repositoryProvider);
  }
}
