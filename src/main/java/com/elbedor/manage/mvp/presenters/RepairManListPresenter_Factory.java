/*
 * Dagger Factory for RepairManListPresenter that creates a new presenter on every get, passing a
 * GetRepairManListUseCase taken from the Provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepairManListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairManListPresenter_Factory implements Factory<RepairManListPresenter> {
  private final Provider<GetRepairManListUseCase> getComplainManListUseCaseProvider;

  public RepairManListPresenter_Factory(Provider<GetRepairManListUseCase> getComplainManListUseCaseProvider) {
    // Enforced only when Java assertions are enabled.
    assert getComplainManListUseCaseProvider != null;
    this.getComplainManListUseCaseProvider = getComplainManListUseCaseProvider;
  }

  @Override
  public RepairManListPresenter get() {
    return new RepairManListPresenter(
        getComplainManListUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same provider.
   */
  public static Factory<RepairManListPresenter> create(Provider<GetRepairManListUseCase> getComplainManListUseCaseProvider) {
    return new RepairManListPresenter_Factory(getComplainManListUseCaseProvider);
  }
}
