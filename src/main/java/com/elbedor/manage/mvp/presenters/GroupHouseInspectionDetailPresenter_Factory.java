/*
 * Dagger factory for GroupHouseInspectionDetailPresenter: it keeps the use case provider, and
 * get() takes a use case from it and returns a new presenter on each call; create() wraps the
 * constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionDetailPresenter_Factory implements Factory<GroupHouseInspectionDetailPresenter> {
  private final Provider<GroupInsDetailUseCase> mUseCaseProvider;

  public GroupHouseInspectionDetailPresenter_Factory(
      Provider<GroupInsDetailUseCase> mUseCaseProvider) {  
    // Runs only with Java assertions enabled; otherwise a null provider is stored unchecked.
    assert mUseCaseProvider != null;
    this.mUseCaseProvider = mUseCaseProvider;
  }

  @Override
  public GroupHouseInspectionDetailPresenter get() {  
    return new GroupHouseInspectionDetailPresenter(
        mUseCaseProvider.get());
  }

  public static Factory<GroupHouseInspectionDetailPresenter> create(
      Provider<GroupInsDetailUseCase> mUseCaseProvider) {  
    return new GroupHouseInspectionDetailPresenter_Factory(mUseCaseProvider);
  }

}
