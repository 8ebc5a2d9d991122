/*
 * Builds GroupHouseInspectionHouseholdsSelectorPresenter objects for Dagger. The constructor keeps
 * two providers, and each get() call asks both for a value and passes them to the presenter
 * constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsHousesUseCase;
import com.elbedor.manage.domain.GroupInsSuccessUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionHouseholdsSelectorPresenter_Factory implements Factory<GroupHouseInspectionHouseholdsSelectorPresenter> {
  private final Provider<GroupInsHousesUseCase> useCaseProvider;

  private final Provider<GroupInsSuccessUseCase> groupInsSuccessUseCaseProvider;

  public GroupHouseInspectionHouseholdsSelectorPresenter_Factory(
      Provider<GroupInsHousesUseCase> useCaseProvider,
      Provider<GroupInsSuccessUseCase> groupInsSuccessUseCaseProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider shows
    // up later as an exception inside get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert groupInsSuccessUseCaseProvider != null;
    this.groupInsSuccessUseCaseProvider = groupInsSuccessUseCaseProvider;
  }

  @Override
  public GroupHouseInspectionHouseholdsSelectorPresenter get() {
    // Both providers are queried on every call, in the same order as the presenter's constructor
    // parameters.
    return new GroupHouseInspectionHouseholdsSelectorPresenter(
        useCaseProvider.get(), groupInsSuccessUseCaseProvider.get());
  }

  public static Factory<GroupHouseInspectionHouseholdsSelectorPresenter> create(
      Provider<GroupInsHousesUseCase> useCaseProvider,
      Provider<GroupInsSuccessUseCase> groupInsSuccessUseCaseProvider) {
    return new GroupHouseInspectionHouseholdsSelectorPresenter_Factory(
        useCaseProvider, groupInsSuccessUseCaseProvider);
  }
}
