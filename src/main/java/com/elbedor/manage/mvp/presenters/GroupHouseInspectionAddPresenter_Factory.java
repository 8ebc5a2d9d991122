/*
 * Dagger factory for GroupHouseInspectionAddPresenter that pairs a remote add use case with a
 * local one. The providers are stored at construction and only queried inside get(), which returns
 * a new presenter each time; create() is a static wrapper around the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GroupInsAddLocalUseCase;
import com.elbedor.manage.domain.GroupInsAddUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupHouseInspectionAddPresenter_Factory implements Factory<GroupHouseInspectionAddPresenter> {
  private final Provider<GroupInsAddUseCase> useCaseProvider;
  private final Provider<GroupInsAddLocalUseCase> useCaseLocalProvider;

  public GroupHouseInspectionAddPresenter_Factory(
      Provider<GroupInsAddUseCase> useCaseProvider,
      Provider<GroupInsAddLocalUseCase> useCaseLocalProvider) {  
    // These asserts run only with Java assertions enabled, so in a normal run a null provider is
    // accepted and fails when get() calls it.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert useCaseLocalProvider != null;
    this.useCaseLocalProvider = useCaseLocalProvider;
  }

  @Override
  public GroupHouseInspectionAddPresenter get() {  
    return new GroupHouseInspectionAddPresenter(
        useCaseProvider.get(), useCaseLocalProvider.get());
  }

  public static Factory<GroupHouseInspectionAddPresenter> create(
      Provider<GroupInsAddUseCase> useCaseProvider,
      Provider<GroupInsAddLocalUseCase> useCaseLocalProvider) {  
    return new GroupHouseInspectionAddPresenter_Factory(useCaseProvider, useCaseLocalProvider);
  }

}
