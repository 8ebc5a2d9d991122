/*
 * Dagger factory that creates a GroupHouseInspectionLocalUpdatePresenter from one update use case
 * provider. The provider is asked for a use case on each get() call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsLocalUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionLocalUpdatePresenter_Factory implements Factory<GroupHouseInspectionLocalUpdatePresenter> {
  private final Provider<GroupInsLocalUpdateUseCase> updateUseCaseProvider;

  public GroupHouseInspectionLocalUpdatePresenter_Factory(
      Provider<GroupInsLocalUpdateUseCase> updateUseCaseProvider) {
    // Only checked when assertions are enabled.
    assert updateUseCaseProvider != null;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public GroupHouseInspectionLocalUpdatePresenter get() {
    return new GroupHouseInspectionLocalUpdatePresenter(updateUseCaseProvider.get());
  }

  public static Factory<GroupHouseInspectionLocalUpdatePresenter> create(
      Provider<GroupInsLocalUpdateUseCase> updateUseCaseProvider) {
    return new GroupHouseInspectionLocalUpdatePresenter_Factory(updateUseCaseProvider);
  }
}
