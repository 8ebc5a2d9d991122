/*
 * Dagger factory for RepairHandle01Presenter: each get call takes a GetRepair01UseCase from the
 * provider and builds a new presenter with it.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair01UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle01Presenter_Factory implements Factory<RepairHandle01Presenter> {
  private final Provider<GetRepair01UseCase> getRepair00UseCaseProvider;

  public RepairHandle01Presenter_Factory(Provider<GetRepair01UseCase> getRepair00UseCaseProvider) {  
    // Checked only with assertions enabled; otherwise a null provider first fails inside get.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle01Presenter get() {  
    return new RepairHandle01Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle01Presenter> create(Provider<GetRepair01UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle01Presenter_Factory(getRepair00UseCaseProvider);
  }
}
