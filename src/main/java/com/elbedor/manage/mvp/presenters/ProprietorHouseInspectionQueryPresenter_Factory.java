/*
 * Dagger factory for ProprietorHouseInspectionQueryPresenter: each get call takes a
 * GetHouseListUseCase from the provider and passes it to the presenter's injected constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetHouseListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProprietorHouseInspectionQueryPresenter_Factory implements Factory<ProprietorHouseInspectionQueryPresenter> {
  private final Provider<GetHouseListUseCase> useCaseProvider;

  public ProprietorHouseInspectionQueryPresenter_Factory(Provider<GetHouseListUseCase> useCaseProvider) {  
    // Checked only when assertions are enabled; with them off, a null provider fails at get.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProprietorHouseInspectionQueryPresenter get() {  
    return new ProprietorHouseInspectionQueryPresenter(useCaseProvider.get());
  }

  public static Factory<ProprietorHouseInspectionQueryPresenter> create(Provider<GetHouseListUseCase> useCaseProvider) {  
    return new ProprietorHouseInspectionQueryPresenter_Factory(useCaseProvider);
  }
}
