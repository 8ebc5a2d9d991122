/*
 * Dagger factory for RepairHandle00Presenter: each get call takes a GetRepair00UseCase from the
 * provider and passes it to the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair00UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle00Presenter_Factory implements Factory<RepairHandle00Presenter> {
  private final Provider<GetRepair00UseCase> getRepair00UseCaseProvider;

  public RepairHandle00Presenter_Factory(Provider<GetRepair00UseCase> getRepair00UseCaseProvider) {  
    // Checked only with assertions enabled, so a null provider otherwise surfaces as a
    // NullPointerException in get.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle00Presenter get() {  
    return new RepairHandle00Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle00Presenter> create(Provider<GetRepair00UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle00Presenter_Factory(getRepair00UseCaseProvider);
  }
}
