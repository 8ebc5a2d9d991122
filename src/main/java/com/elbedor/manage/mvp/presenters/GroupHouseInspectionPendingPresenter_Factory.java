/*
 * Creates a GroupHouseInspectionPendingPresenter on each get() call, handing it whatever use case
 * the stored provider returns at that moment; create() wraps the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsPendingsListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionPendingPresenter_Factory
    implements Factory<GroupHouseInspectionPendingPresenter> {
  private final Provider<GroupInsPendingsListUseCase> useCaseProvider;

  public GroupHouseInspectionPendingPresenter_Factory(
      Provider<GroupInsPendingsListUseCase> useCaseProvider) {
    // The check runs only with JVM assertions enabled; without them a null provider is kept and
    // fails at the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GroupHouseInspectionPendingPresenter get() {
    return new GroupHouseInspectionPendingPresenter(useCaseProvider.get());
  }

  public static Factory<GroupHouseInspectionPendingPresenter> create(
      Provider<GroupInsPendingsListUseCase> useCaseProvider) {
    return new GroupHouseInspectionPendingPresenter_Factory(useCaseProvider);
  }
}
