/*
 * Dagger factory for RepairAddPresenter: it keeps one provider for the status-check use case and
 * one for the add use case. Each get call draws a fresh value from both and passes them to the
 * constructor in that order, matching its parameter order.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CheckedHouseStatusUseCase;
import com.elbedor.manage.domain.RepairAddUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairAddPresenter_Factory implements Factory<RepairAddPresenter> {
  private final Provider<CheckedHouseStatusUseCase> checkedHouseStatusUseCaseProvider;
  private final Provider<RepairAddUseCase> repairAddUseCaseProvider;

  public RepairAddPresenter_Factory(Provider<CheckedHouseStatusUseCase> checkedHouseStatusUseCaseProvider, Provider<RepairAddUseCase> repairAddUseCaseProvider) {  
    // These checks run only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException in get.
    assert checkedHouseStatusUseCaseProvider != null;
    this.checkedHouseStatusUseCaseProvider = checkedHouseStatusUseCaseProvider;
    assert repairAddUseCaseProvider != null;
    this.repairAddUseCaseProvider = repairAddUseCaseProvider;
  }

  @Override
  public RepairAddPresenter get() {  
    return new RepairAddPresenter(checkedHouseStatusUseCaseProvider.get(), repairAddUseCaseProvider.get());
  }

  /**
   * The arguments are forwarded in the same order the constructor expects.
   */
  public static Factory<RepairAddPresenter> create(Provider<CheckedHouseStatusUseCase> checkedHouseStatusUseCaseProvider, Provider<RepairAddUseCase> repairAddUseCaseProvider) {  
    return new RepairAddPresenter_Factory(checkedHouseStatusUseCaseProvider, repairAddUseCaseProvider);
  }
}
