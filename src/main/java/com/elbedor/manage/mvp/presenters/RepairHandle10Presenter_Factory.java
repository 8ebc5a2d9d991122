/*
 * Dagger factory for RepairHandle10Presenter: each get call requests a GetRepair10UseCase from the
 * provider and builds a new presenter, so the provider alone decides whether instances are shared.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair10UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle10Presenter_Factory implements Factory<RepairHandle10Presenter> {
  private final Provider<GetRepair10UseCase> getRepair00UseCaseProvider;

  public RepairHandle10Presenter_Factory(Provider<GetRepair10UseCase> getRepair00UseCaseProvider) {  
    // Has effect only when assertions are enabled.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle10Presenter get() {  
    return new RepairHandle10Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle10Presenter> create(Provider<GetRepair10UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle10Presenter_Factory(getRepair00UseCaseProvider);
  }
}
