/*
 * Dagger factory for CourierHistoryUseCase: get() constructs the use case with the provider's
 * Repository and passes it through the members injector before handing it out.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class CourierHistoryUseCase_Factory implements Factory<CourierHistoryUseCase> {
  private final MembersInjector<CourierHistoryUseCase> courierHistoryUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public CourierHistoryUseCase_Factory(
      MembersInjector<CourierHistoryUseCase> courierHistoryUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // These checks run only when assertions are enabled.
    assert courierHistoryUseCaseMembersInjector != null;
    this.courierHistoryUseCaseMembersInjector = courierHistoryUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourierHistoryUseCase get() {
    // A new instance per call means each caller keeps its own phone, action type and offset.
    return MembersInjectors.injectMembers(
        courierHistoryUseCaseMembersInjector,
        new CourierHistoryUseCase(repositoryProvider.get()));
  }

  /**
   * Static wrapper that builds the factory from the same injector and provider.
   */
  public static Factory<CourierHistoryUseCase> create(
      MembersInjector<CourierHistoryUseCase> courierHistoryUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new CourierHistoryUseCase_Factory(
        courierHistoryUseCaseMembersInjector, repositoryProvider);
  }
}
