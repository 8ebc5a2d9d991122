/*
 * Dagger factory for ProprietorHouseInspectionPendingPresenter: every get call asks the provider
 * for a PersonInsPendingsListUseCase and builds a new presenter around it, so sharing depends only
 * on the provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.PersonInsPendingsListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProprietorHouseInspectionPendingPresenter_Factory implements Factory<ProprietorHouseInspectionPendingPresenter> {
  private final Provider<PersonInsPendingsListUseCase> useCaseProvider;

  public ProprietorHouseInspectionPendingPresenter_Factory(Provider<PersonInsPendingsListUseCase> useCaseProvider) {  
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at the first get.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProprietorHouseInspectionPendingPresenter get() {  
    return new ProprietorHouseInspectionPendingPresenter(useCaseProvider.get());
  }

  public static Factory<ProprietorHouseInspectionPendingPresenter> create(Provider<PersonInsPendingsListUseCase> useCaseProvider) {  
    return new ProprietorHouseInspectionPendingPresenter_Factory(useCaseProvider);
  }
}
