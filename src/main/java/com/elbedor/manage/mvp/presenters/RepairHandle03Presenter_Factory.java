/*
 * Dagger factory for RepairHandle03Presenter: each get call takes a GetRepair03UseCase from the
 * provider and wraps it in a new presenter, so sharing of the use case depends only on what the
 * provider returns.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair03UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle03Presenter_Factory implements Factory<RepairHandle03Presenter> {
  private final Provider<GetRepair03UseCase> getRepair00UseCaseProvider;

  public RepairHandle03Presenter_Factory(Provider<GetRepair03UseCase> getRepair00UseCaseProvider) {  
    // Checked only when assertions are enabled at run time.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle03Presenter get() {  
    return new RepairHandle03Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle03Presenter> create(Provider<GetRepair03UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle03Presenter_Factory(getRepair00UseCaseProvider);
  }
}
