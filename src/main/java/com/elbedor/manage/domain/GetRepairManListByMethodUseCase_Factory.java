/*
 * Dagger factory for GetRepairManListByMethodUseCase, holding a members injector and a Repository
 * provider. Each get() builds a new use case around the Repository the provider returns, applies
 * member injection, and hands the object back. The setters for method and community id are left
 * for the caller.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetRepairManListByMethodUseCase_Factory
    implements Factory<GetRepairManListByMethodUseCase> {
  private final MembersInjector<GetRepairManListByMethodUseCase>
      getRepairManListByMethodUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetRepairManListByMethodUseCase_Factory(
      MembersInjector<GetRepairManListByMethodUseCase>
          getRepairManListByMethodUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Without assertions enabled these checks vanish, and a null injector or provider only shows
    // up as a NullPointerException on get().
    assert getRepairManListByMethodUseCaseMembersInjector != null;
    this.getRepairManListByMethodUseCaseMembersInjector =
        getRepairManListByMethodUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRepairManListByMethodUseCase get() {
    // The Repository is fetched from the provider on every call, so whether two use cases share
    // one depends on that provider's scoping. injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(
        getRepairManListByMethodUseCaseMembersInjector,
        new GetRepairManListByMethodUseCase(repositoryProvider.get()));
  }

  public static Factory<GetRepairManListByMethodUseCase> create(
      MembersInjector<GetRepairManListByMethodUseCase>
          getRepairManListByMethodUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetRepairManListByMethodUseCase_Factory(
        getRepairManListByMethodUseCaseMembersInjector, repositoryProvider);
  }
}
