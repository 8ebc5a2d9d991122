/*
 * Dagger factory that builds a new CourierHistoryPresenter on every get call, taking a
 * CourierHistoryUseCase from the stored provider at that moment. create is a static shorthand for
 * the constructor, whose non-null check on the provider runs only when assertions are enabled.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CourierHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourierHistoryPresenter_Factory implements Factory<CourierHistoryPresenter> {
  private final Provider<CourierHistoryUseCase> mUseCaseProvider;

  public CourierHistoryPresenter_Factory(Provider<CourierHistoryUseCase> mUseCaseProvider) {  
    assert mUseCaseProvider != null;
    this.mUseCaseProvider = mUseCaseProvider;
  }

  @Override
  public CourierHistoryPresenter get() {  
    return new CourierHistoryPresenter(mUseCaseProvider.get());
  }

  public static Factory<CourierHistoryPresenter> create(Provider<CourierHistoryUseCase> mUseCaseProvider) {  
    return new CourierHistoryPresenter_Factory(mUseCaseProvider);
  }
}
