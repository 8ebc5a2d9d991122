/*
 * Creates a GroupHouseInspectionUnitSelectorPresenter on each get() call from the two stored
 * providers, the units use case first and the approval use case second, matching the constructor's
 * parameter order; create() wraps the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsSuccessUseCase;
import com.elbedor.manage.domain.GroupInsUnitsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionUnitSelectorPresenter_Factory
    implements Factory<GroupHouseInspectionUnitSelectorPresenter> {
  private final Provider<GroupInsUnitsUseCase> useCaseProvider;

  private final Provider<GroupInsSuccessUseCase> groupInsSuccessUseCaseProvider;

  public GroupHouseInspectionUnitSelectorPresenter_Factory(
      Provider<GroupInsUnitsUseCase> useCaseProvider,
      Provider<GroupInsSuccessUseCase> groupInsSuccessUseCaseProvider) {
    // Each check runs only with JVM assertions enabled; otherwise a null provider is stored and
    // fails later in get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert groupInsSuccessUseCaseProvider != null;
    this.groupInsSuccessUseCaseProvider = groupInsSuccessUseCaseProvider;
  }

  @Override
  public GroupHouseInspectionUnitSelectorPresenter get() {
    // Both providers are asked anew for every presenter, so sharing depends on their scopes.
    return new GroupHouseInspectionUnitSelectorPresenter(
        useCaseProvider.get(), groupInsSuccessUseCaseProvider.get());
  }

  public static Factory<GroupHouseInspectionUnitSelectorPresenter> create(
      Provider<GroupInsUnitsUseCase> useCaseProvider,
      Provider<GroupInsSuccessUseCase> groupInsSuccessUseCaseProvider) {
    return new GroupHouseInspectionUnitSelectorPresenter_Factory(
        useCaseProvider, groupInsSuccessUseCaseProvider);
  }
}
