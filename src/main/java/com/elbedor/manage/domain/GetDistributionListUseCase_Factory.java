/*
 * Provides GetDistributionListUseCase objects to Dagger: each get() builds one around a Repository
 * obtained from repositoryProvider and then passes it through the members injector. Both the
 * injector and the provider come in through the constructor or create() and stay fixed.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetDistributionListUseCase_Factory implements Factory<GetDistributionListUseCase> {
  private final MembersInjector<GetDistributionListUseCase> getDistributionListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetDistributionListUseCase_Factory(
      MembersInjector<GetDistributionListUseCase> getDistributionListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts are enforced only when the JVM runs with assertions on; elsewhere a null is
    // stored silently and the failure appears in get().
    assert getDistributionListUseCaseMembersInjector != null;
    this.getDistributionListUseCaseMembersInjector = getDistributionListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDistributionListUseCase get() {
    // The returned object still has params set to null, so setParams() must be called before its
    // observable is built.
    return MembersInjectors.injectMembers(
        getDistributionListUseCaseMembersInjector,
        new GetDistributionListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetDistributionListUseCase> create(
      MembersInjector<GetDistributionListUseCase> getDistributionListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetDistributionListUseCase_Factory(getDistributionListUseCaseMembersInjector, repositoryProvider);
  }
}
