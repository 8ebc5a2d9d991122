/*
 * Dagger factory for RepairHandle11Presenter: each get call takes a GetRepair11UseCase from the
 * provider and wraps it in a new presenter, so sharing depends only on what the provider returns.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair11UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle11Presenter_Factory implements Factory<RepairHandle11Presenter> {
  private final Provider<GetRepair11UseCase> getRepair00UseCaseProvider;

  public RepairHandle11Presenter_Factory(Provider<GetRepair11UseCase> getRepair00UseCaseProvider) {  
    // Checked only when the JVM has assertions enabled.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle11Presenter get() {  
    return new RepairHandle11Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle11Presenter> create(Provider<GetRepair11UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle11Presenter_Factory(getRepair00UseCaseProvider);
  }
}
