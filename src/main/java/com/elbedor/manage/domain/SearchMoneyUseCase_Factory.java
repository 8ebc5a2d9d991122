/*
 * Builds SearchMoneyUseCase instances. Each get() constructs one with the Repository its provider
 * currently yields, passes it through the members injector, and returns the injected object. No
 * instance is kept between calls, so every request receives a fresh use case.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchMoneyUseCase_Factory implements Factory<SearchMoneyUseCase> {
  private final MembersInjector<SearchMoneyUseCase> searchMoneyUseCaseMembersInjector;

  private final Provider<Repository> repositoryProvider;

  public SearchMoneyUseCase_Factory(
      MembersInjector<SearchMoneyUseCase> searchMoneyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // With assertions disabled these lines check nothing, and a null provider fails only when
    // get() dereferences it.
    assert searchMoneyUseCaseMembersInjector != null;
    this.searchMoneyUseCaseMembersInjector = searchMoneyUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchMoneyUseCase get() {
    return MembersInjectors.injectMembers(
        searchMoneyUseCaseMembersInjector, new SearchMoneyUseCase(repositoryProvider.get()));
  }

  public static Factory<SearchMoneyUseCase> create(
      MembersInjector<SearchMoneyUseCase> searchMoneyUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new SearchMoneyUseCase_Factory(searchMoneyUseCaseMembersInjector, repositoryProvider);
  }
}
