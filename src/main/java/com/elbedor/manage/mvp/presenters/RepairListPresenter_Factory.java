/*
 * Dagger Factory that builds a new RepairListPresenter on each get call, taking a
 * GetRepairListUseCase from the injected Provider at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetRepairListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairListPresenter_Factory implements Factory<RepairListPresenter> {
  private final Provider<GetRepairListUseCase> useCaseProvider;

  public RepairListPresenter_Factory(Provider<GetRepairListUseCase> useCaseProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider fails later
    // with a NullPointerException in get.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RepairListPresenter get() {
    return new RepairListPresenter(
        useCaseProvider.get());
  }

  public static Factory<RepairListPresenter> create(Provider<GetRepairListUseCase> useCaseProvider) {
    return new RepairListPresenter_Factory(useCaseProvider);
  }
}
