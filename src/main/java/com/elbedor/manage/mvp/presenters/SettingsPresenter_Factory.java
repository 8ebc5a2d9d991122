/*
 * Dagger Factory that builds a new SettingsPresenter on each get, passing a CheckVersionUseCase
 * taken from the Provider.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CheckVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<CheckVersionUseCase> useCaseProvider;

  public SettingsPresenter_Factory(Provider<CheckVersionUseCase> useCaseProvider) {
    // Enforced only when Java assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SettingsPresenter get() {
    return new SettingsPresenter(
        useCaseProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<SettingsPresenter> create(Provider<CheckVersionUseCase> useCaseProvider) {
    return new SettingsPresenter_Factory(useCaseProvider);
  }
}
