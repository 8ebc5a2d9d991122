/*
 * Dagger factory for RepairHandle05Presenter: every get call takes a GetRepair05UseCase from the
 * provider and builds a fresh presenter, so use-case sharing depends only on the provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepair05UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairHandle05Presenter_Factory implements Factory<RepairHandle05Presenter> {
  private final Provider<GetRepair05UseCase> getRepair00UseCaseProvider;

  public RepairHandle05Presenter_Factory(Provider<GetRepair05UseCase> getRepair00UseCaseProvider) {  
    // Only enforced when the JVM runs with assertions enabled.
    assert getRepair00UseCaseProvider != null;
    this.getRepair00UseCaseProvider = getRepair00UseCaseProvider;
  }

  @Override
  public RepairHandle05Presenter get() {  
    return new RepairHandle05Presenter(getRepair00UseCaseProvider.get());
  }

  public static Factory<RepairHandle05Presenter> create(Provider<GetRepair05UseCase> getRepair00UseCaseProvider) {  
    return new RepairHandle05Presenter_Factory(getRepair00UseCaseProvider);
  }
}
