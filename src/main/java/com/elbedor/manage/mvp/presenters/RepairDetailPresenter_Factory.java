/*
 * Dagger factory for RepairDetailPresenter: every get call builds a new presenter around a
 * GetRepairDetailUseCase taken from the provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepairDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairDetailPresenter_Factory implements Factory<RepairDetailPresenter> {
  private final Provider<GetRepairDetailUseCase> getDetailUseCaseProvider;

  public RepairDetailPresenter_Factory(Provider<GetRepairDetailUseCase> getDetailUseCaseProvider) {  
    // Effective only when assertions are enabled; with them off, a null provider fails on the
    // first get.
    assert getDetailUseCaseProvider != null;
    this.getDetailUseCaseProvider = getDetailUseCaseProvider;
  }

  @Override
  public RepairDetailPresenter get() {  
    return new RepairDetailPresenter(getDetailUseCaseProvider.get());
  }

  public static Factory<RepairDetailPresenter> create(Provider<GetRepairDetailUseCase> getDetailUseCaseProvider) {  
    return new RepairDetailPresenter_Factory(getDetailUseCaseProvider);
  }
}
