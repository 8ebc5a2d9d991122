/*
 * Supplies GetDistributorListUseCase instances through Dagger's Factory contract. The constructor
 * stores a members injector and a Repository provider. Each get() asks the provider for a
 * Repository, builds a fresh use case with it, and passes that instance through the members
 * injector before returning it. The static create() wraps the same constructor.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetDistributorListUseCase_Factory implements Factory<GetDistributorListUseCase> {
  private final MembersInjector<GetDistributorListUseCase> getDistributorListUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public GetDistributorListUseCase_Factory(
      MembersInjector<GetDistributorListUseCase> getDistributorListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These asserts only reject null when the JVM runs with assertions enabled. Otherwise a null
    // is stored and only fails once get() dereferences it.
    assert getDistributorListUseCaseMembersInjector != null;
    this.getDistributorListUseCaseMembersInjector = getDistributorListUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDistributorListUseCase get() {
    // A new use case is built on every call and nothing is cached. The repository is fetched from
    // the provider at that moment, so the provider's own scoping decides whether instances share
    // it.
    return MembersInjectors.injectMembers(
        getDistributorListUseCaseMembersInjector,
        new GetDistributorListUseCase(repositoryProvider.get()));
  }

  public static Factory<GetDistributorListUseCase> create(
      MembersInjector<GetDistributorListUseCase> getDistributorListUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new GetDistributorListUseCase_Factory(
        getDistributorListUseCaseMembersInjector, repositoryProvider);
  }
}
