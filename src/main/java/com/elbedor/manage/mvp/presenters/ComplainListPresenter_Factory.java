/*
 * Builds ComplainListPresenter instances for Dagger. Each get() call constructs a new presenter
 * from whatever use case the provider returns at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetComplainListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainListPresenter_Factory implements Factory<ComplainListPresenter> {
  private final Provider<GetComplainListUseCase> useCaseProvider;

  public ComplainListPresenter_Factory(Provider<GetComplainListUseCase> useCaseProvider) {
    // The check runs only when Java assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ComplainListPresenter get() {
    return new ComplainListPresenter(useCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ComplainListPresenter> create(
      Provider<GetComplainListUseCase> useCaseProvider) {
    return new ComplainListPresenter_Factory(useCaseProvider);
  }
}
