/*
 * Creates a GroupHouseInspectionUpdatePresenter on each get() call from the use case the stored
 * provider returns; create() wraps the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionUpdatePresenter_Factory
    implements Factory<GroupHouseInspectionUpdatePresenter> {
  private final Provider<GroupInsUpdateUseCase> updateUseCaseProvider;

  public GroupHouseInspectionUpdatePresenter_Factory(
      Provider<GroupInsUpdateUseCase> updateUseCaseProvider) {
    // The check runs only with JVM assertions enabled; otherwise a null provider fails at the
    // first get().
    assert updateUseCaseProvider != null;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public GroupHouseInspectionUpdatePresenter get() {
    // The provider is asked anew for each presenter.
    return new GroupHouseInspectionUpdatePresenter(updateUseCaseProvider.get());
  }

  public static Factory<GroupHouseInspectionUpdatePresenter> create(
      Provider<GroupInsUpdateUseCase> updateUseCaseProvider) {
    return new GroupHouseInspectionUpdatePresenter_Factory(updateUseCaseProvider);
  }
}
