/*
 * Dagger Factory for RepairTypePresenter that creates a new presenter on every get, handing it a
 * GetRepairTypeListUseCase from the Provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepairTypeListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairTypePresenter_Factory implements Factory<RepairTypePresenter> {
  private final Provider<GetRepairTypeListUseCase> getComplainTypeListUseCaseProvider;

  public RepairTypePresenter_Factory(Provider<GetRepairTypeListUseCase> getComplainTypeListUseCaseProvider) {
    // Enforced only when Java assertions are enabled.
    assert getComplainTypeListUseCaseProvider != null;
    this.getComplainTypeListUseCaseProvider = getComplainTypeListUseCaseProvider;
  }

  @Override
  public RepairTypePresenter get() {
    return new RepairTypePresenter(
        getComplainTypeListUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same provider.
   */
  public static Factory<RepairTypePresenter> create(Provider<GetRepairTypeListUseCase> getComplainTypeListUseCaseProvider) {
    return new RepairTypePresenter_Factory(getComplainTypeListUseCaseProvider);
  }
}
