/*
 * Dagger factory that produces HouseApprovedUseCase. It constructs the use case with a Repository
 * taken from the provider, then applies the members injector to the new object.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseApprovedUseCase_Factory implements Factory<HouseApprovedUseCase> {
  private final MembersInjector<HouseApprovedUseCase> houseApprovedUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public HouseApprovedUseCase_Factory(
      MembersInjector<HouseApprovedUseCase> houseApprovedUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // The null checks run only when assertions are enabled. Without them, null arguments are kept
    // unchanged.
    assert houseApprovedUseCaseMembersInjector != null;
    this.houseApprovedUseCaseMembersInjector = houseApprovedUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HouseApprovedUseCase get() {
    // Each get() asks the provider for a Repository and returns a fresh, member-injected use case.
    // No instance is kept between calls.
    return MembersInjectors.injectMembers(
        houseApprovedUseCaseMembersInjector, new HouseApprovedUseCase(repositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the factory through its Factory interface.
   */
  public static Factory<HouseApprovedUseCase> create(
      MembersInjector<HouseApprovedUseCase> houseApprovedUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new HouseApprovedUseCase_Factory(houseApprovedUseCaseMembersInjector, repositoryProvider);
  }
}
