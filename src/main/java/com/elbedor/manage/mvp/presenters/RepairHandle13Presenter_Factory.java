/*
 * Dagger factory for RepairHandle13Presenter: each get call takes a GetRepair13UseCase from the
 * provider and builds a new presenter, so whether use cases are shared depends on the provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair13UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle13Presenter_Factory implements Factory<RepairHandle13Presenter> {
  private final Provider<GetRepair13UseCase> getRepair00UseCaseProvider;

  public RepairHandle13Presenter_Factory(Provider<GetRepair13UseCase> getRepair00UseCaseProvider) {  
    // This check runs only with assertions enabled.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle13Presenter get() {  
    return new RepairHandle13Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle13Presenter> create(Provider<GetRepair13UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle13Presenter_Factory(getRepair00UseCaseProvider);
  }
}
