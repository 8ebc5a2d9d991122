/*
 * Dagger factory that makes a GroupHouseInspectionBuildingsSelectorPresenter around one
 * GetBuildingsUseCase taken from a provider; get() asks the provider and builds a new presenter on
 * each call, and create() wraps the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetBuildingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionBuildingsSelectorPresenter_Factory implements Factory<GroupHouseInspectionBuildingsSelectorPresenter> {
  private final Provider<GetBuildingsUseCase> useCaseProvider;

  public GroupHouseInspectionBuildingsSelectorPresenter_Factory(
      Provider<GetBuildingsUseCase> useCaseProvider) {  
    // Active only when Java assertions are enabled; otherwise a null provider is stored without
    // error.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GroupHouseInspectionBuildingsSelectorPresenter get() {  
    return new GroupHouseInspectionBuildingsSelectorPresenter(
        useCaseProvider.get());
  }

  public static Factory<GroupHouseInspectionBuildingsSelectorPresenter> create(
      Provider<GetBuildingsUseCase> useCaseProvider) {  
    return new GroupHouseInspectionBuildingsSelectorPresenter_Factory(useCaseProvider);
  }

}
