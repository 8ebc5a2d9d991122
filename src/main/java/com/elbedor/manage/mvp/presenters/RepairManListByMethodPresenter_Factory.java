/*
 * Dagger Factory for RepairManListByMethodPresenter: each get call takes a
 * GetRepairManListByMethodUseCase from the Provider and passes it to the constructor, so two get
 * calls yield two separate presenters.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepairManListByMethodUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairManListByMethodPresenter_Factory implements Factory<RepairManListByMethodPresenter> {
  private final Provider<GetRepairManListByMethodUseCase> getComplainManListUseCaseProvider;

  public RepairManListByMethodPresenter_Factory(Provider<GetRepairManListByMethodUseCase> getComplainManListUseCaseProvider) {
    // Checked only when Java assertions are enabled; with them off, a null provider fails at the
    // first get.
    assert getComplainManListUseCaseProvider != null;
    this.getComplainManListUseCaseProvider = getComplainManListUseCaseProvider;
  }

  @Override
  public RepairManListByMethodPresenter get() {
    return new RepairManListByMethodPresenter(
        getComplainManListUseCaseProvider.get());
  }

  /**
   * Static entry point that just wraps the provider in a new factory.
   */
  public static Factory<RepairManListByMethodPresenter> create(Provider<GetRepairManListByMethodUseCase> getComplainManListUseCaseProvider) {
    return new RepairManListByMethodPresenter_Factory(getComplainManListUseCaseProvider);
  }
}
