/*
 * Dagger factory that builds a GroupHouseInspectionPendingByUnClientPresenter, pulling a fresh
 * GroupInsAddBatchUseCase from its provider on each get() call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsAddBatchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionPendingByUnClientPresenter_Factory implements Factory<GroupHouseInspectionPendingByUnClientPresenter> {
  private final Provider<GroupInsAddBatchUseCase> useCaseProvider;

  public GroupHouseInspectionPendingByUnClientPresenter_Factory(
      Provider<GroupInsAddBatchUseCase> useCaseProvider) {
    // Only checked when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GroupHouseInspectionPendingByUnClientPresenter get() {
    return new GroupHouseInspectionPendingByUnClientPresenter(useCaseProvider.get());
  }

  public static Factory<GroupHouseInspectionPendingByUnClientPresenter> create(
      Provider<GroupInsAddBatchUseCase> useCaseProvider) {
    return new GroupHouseInspectionPendingByUnClientPresenter_Factory(useCaseProvider);
  }
}
