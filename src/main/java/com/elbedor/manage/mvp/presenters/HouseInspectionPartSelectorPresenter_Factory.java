/*
 * Makes a new HouseInspectionPartSelectorPresenter on each get call, taking a fresh GetPartUseCase
 * from the provider every time; create is a static shortcut to the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetPartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseInspectionPartSelectorPresenter_Factory implements Factory<HouseInspectionPartSelectorPresenter> {
  private final Provider<GetPartUseCase> mUseCaseProvider;

  public HouseInspectionPartSelectorPresenter_Factory(Provider<GetPartUseCase> mUseCaseProvider) {  
    // This null check runs only when JVM assertions are enabled.
    assert mUseCaseProvider != null;
    this.mUseCaseProvider = mUseCaseProvider;
  }

  @Override
  public HouseInspectionPartSelectorPresenter get() {  
    return new HouseInspectionPartSelectorPresenter(mUseCaseProvider.get());
  }

  public static Factory<HouseInspectionPartSelectorPresenter> create(Provider<GetPartUseCase> mUseCaseProvider) {  
    return new HouseInspectionPartSelectorPresenter_Factory(mUseCaseProvider);
  }
}
