/*
 * Dagger Factory for RepairWorkerHandlerPresenter that builds a new presenter on each get with an
 * AcceptWorkerUseCase taken from the Provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.AcceptWorkerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairWorkerHandlerPresenter_Factory implements Factory<RepairWorkerHandlerPresenter> {
  private final Provider<AcceptWorkerUseCase> useCaseProvider;

  public RepairWorkerHandlerPresenter_Factory(Provider<AcceptWorkerUseCase> useCaseProvider) {
    // Enforced only when Java assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RepairWorkerHandlerPresenter get() {
    return new RepairWorkerHandlerPresenter(
        useCaseProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<RepairWorkerHandlerPresenter> create(Provider<AcceptWorkerUseCase> useCaseProvider) {
    return new RepairWorkerHandlerPresenter_Factory(useCaseProvider);
  }
}
