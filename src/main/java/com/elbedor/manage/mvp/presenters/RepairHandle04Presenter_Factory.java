/*
 * Dagger factory for RepairHandle04Presenter: each get call pulls a GetRepair04UseCase from the
 * provider and builds a new presenter, so whether presenters share a use case is up to the
 * provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair04UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle04Presenter_Factory implements Factory<RepairHandle04Presenter> {
  private final Provider<GetRepair04UseCase> getRepair00UseCaseProvider;

  public RepairHandle04Presenter_Factory(Provider<GetRepair04UseCase> getRepair00UseCaseProvider) {  
    // This check has effect only with assertions enabled.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle04Presenter get() {  
    return new RepairHandle04Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle04Presenter> create(Provider<GetRepair04UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle04Presenter_Factory(getRepair00UseCaseProvider);
  }
}
