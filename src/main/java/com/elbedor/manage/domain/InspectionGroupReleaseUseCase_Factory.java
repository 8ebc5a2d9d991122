/*
 * Dagger factory for InspectionGroupReleaseUseCase. It combines a Repository provider with a
 * members injector so that each request yields a fully prepared use case.
 */
package com.elbedor.manage.domain;

import com.elbedor.manage.data.repository.Repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InspectionGroupReleaseUseCase_Factory
    implements Factory<InspectionGroupReleaseUseCase> {
  private final MembersInjector<InspectionGroupReleaseUseCase>
      inspectionGroupReleaseUseCaseMembersInjector;
  private final Provider<Repository> repositoryProvider;

  public InspectionGroupReleaseUseCase_Factory(
      MembersInjector<InspectionGroupReleaseUseCase> inspectionGroupReleaseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    // Assertion-only guards: with assertions disabled, null injectors or providers are accepted
    // silently.
    assert inspectionGroupReleaseUseCaseMembersInjector != null;
    this.inspectionGroupReleaseUseCaseMembersInjector = inspectionGroupReleaseUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InspectionGroupReleaseUseCase get() {
    // Builds a new use case around a Repository fetched from the provider on this call, then lets
    // the members injector fill injectable members before it is returned. Repeated calls never
    // share an instance.
    return MembersInjectors.injectMembers(
        inspectionGroupReleaseUseCaseMembersInjector,
        new InspectionGroupReleaseUseCase(repositoryProvider.get()));
  }

  /**
   * Static factory method. It passes both arguments straight to the constructor.
   */
  public static Factory<InspectionGroupReleaseUseCase> create(
      MembersInjector<InspectionGroupReleaseUseCase> inspectionGroupReleaseUseCaseMembersInjector,
      Provider<Repository> repositoryProvider) {
    return new InspectionGroupReleaseUseCase_Factory(
        inspectionGroupReleaseUseCaseMembersInjector, repositoryProvider);
  }
}
