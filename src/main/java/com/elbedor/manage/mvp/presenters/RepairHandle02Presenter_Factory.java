/*
 * Dagger factory for RepairHandle02Presenter: every get call asks the provider for a
 * GetRepair02UseCase and builds a new presenter around it, so presenters share a use case only if
 * the provider returns the same one.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair02UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle02Presenter_Factory implements Factory<RepairHandle02Presenter> {
  private final Provider<GetRepair02UseCase> getRepair00UseCaseProvider;

  public RepairHandle02Presenter_Factory(Provider<GetRepair02UseCase> getRepair00UseCaseProvider) {  
    // This null check runs only when the JVM has assertions enabled.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle02Presenter get() {  
    return new RepairHandle02Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle02Presenter> create(Provider<GetRepair02UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle02Presenter_Factory(getRepair00UseCaseProvider);
  }
}
