/*
 * Dagger factory for GroupHouseInspectionPendingByUnReleasePresenter. It stores a provider for the
 * pending-list use case and one for the release use case. Each get() call asks both providers for
 * a value and passes them to the constructor in that order.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsPendingsListByUnReleaseUseCase;
import com.elbedor.manage.domain.InspectionGroupReleaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionPendingByUnReleasePresenter_Factory implements Factory<GroupHouseInspectionPendingByUnReleasePresenter> {
  private final Provider<GroupInsPendingsListByUnReleaseUseCase> useCaseProvider;

  private final Provider<InspectionGroupReleaseUseCase> releaseUseCaseProvider;

  public GroupHouseInspectionPendingByUnReleasePresenter_Factory(
      Provider<GroupInsPendingsListByUnReleaseUseCase> useCaseProvider,
      Provider<InspectionGroupReleaseUseCase> releaseUseCaseProvider) {
    // These asserts only take effect when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert releaseUseCaseProvider != null;
    this.releaseUseCaseProvider = releaseUseCaseProvider;
  }

  @Override
  public GroupHouseInspectionPendingByUnReleasePresenter get() {
    // The order must match the constructor: the list use case first, then the release use case.
    return new GroupHouseInspectionPendingByUnReleasePresenter(
        useCaseProvider.get(), releaseUseCaseProvider.get());
  }

  public static Factory<GroupHouseInspectionPendingByUnReleasePresenter> create(
      Provider<GroupInsPendingsListByUnReleaseUseCase> useCaseProvider,
      Provider<InspectionGroupReleaseUseCase> releaseUseCaseProvider) {
    return new GroupHouseInspectionPendingByUnReleasePresenter_Factory(
        useCaseProvider, releaseUseCaseProvider);
  }
}
