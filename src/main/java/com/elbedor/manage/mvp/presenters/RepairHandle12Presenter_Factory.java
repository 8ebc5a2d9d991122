/*
 * Dagger factory for RepairHandle12Presenter: every get call pulls a GetRepair12UseCase from the
 * provider and builds a new presenter, leaving sharing of the use case to the provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair12UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle12Presenter_Factory implements Factory<RepairHandle12Presenter> {
  private final Provider<GetRepair12UseCase> getRepair00UseCaseProvider;

  public RepairHandle12Presenter_Factory(Provider<GetRepair12UseCase> getRepair00UseCaseProvider) {  
    // Only enforced when assertions are enabled.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle12Presenter get() {  
    return new RepairHandle12Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle12Presenter> create(Provider<GetRepair12UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle12Presenter_Factory(getRepair00UseCaseProvider);
  }
}
