/*
 * Creates CommunityChoicePresenter from providers of its building and house use cases. Each get
 * builds a new presenter with fresh provider results.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetBuildingForBoundUseCase;
import com.elbedor.manage.domain.GetHouseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityChoicePresenter_Factory implements Factory<CommunityChoicePresenter> {
  private final Provider<GetBuildingForBoundUseCase> getBuildingForBoundUseCaseProvider;
  private final Provider<GetHouseUseCase> getHouseUseCaseProvider;

  public CommunityChoicePresenter_Factory(
      Provider<GetBuildingForBoundUseCase> getBuildingForBoundUseCaseProvider,
      Provider<GetHouseUseCase> getHouseUseCaseProvider) {  
    // Assertions guard against null providers only when enabled at runtime.
    assert getBuildingForBoundUseCaseProvider != null;
    this.getBuildingForBoundUseCaseProvider = getBuildingForBoundUseCaseProvider;
    assert getHouseUseCaseProvider != null;
    this.getHouseUseCaseProvider = getHouseUseCaseProvider;
  }

  @Override
  public CommunityChoicePresenter get() {  
    // The building use case comes first, matching the presenter constructor order.
    return new CommunityChoicePresenter(getBuildingForBoundUseCaseProvider.get(), getHouseUseCaseProvider.get());
  }

  public static Factory<CommunityChoicePresenter> create(
      Provider<GetBuildingForBoundUseCase> getBuildingForBoundUseCaseProvider,
      Provider<GetHouseUseCase> getHouseUseCaseProvider) {  
    // Same result as calling the constructor, returned as the Factory type.
    return new CommunityChoicePresenter_Factory(getBuildingForBoundUseCaseProvider, getHouseUseCaseProvider);
  }
}
