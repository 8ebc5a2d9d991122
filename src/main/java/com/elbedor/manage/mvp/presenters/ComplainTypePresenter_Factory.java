/*
 * Builds ComplainTypePresenter instances for Dagger. Each get() call constructs a new presenter
 * around whatever use case the provider returns at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetComplainTypeListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainTypePresenter_Factory implements Factory<ComplainTypePresenter> {
  private final Provider<GetComplainTypeListUseCase> getComplainTypeListUseCaseProvider;

  public ComplainTypePresenter_Factory(
      Provider<GetComplainTypeListUseCase> getComplainTypeListUseCaseProvider) {
    // The check runs only when Java assertions are enabled.
    assert getComplainTypeListUseCaseProvider != null;
    this.getComplainTypeListUseCaseProvider = getComplainTypeListUseCaseProvider;
  }

  @Override
  public ComplainTypePresenter get() {
    return new ComplainTypePresenter(getComplainTypeListUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ComplainTypePresenter> create(
      Provider<GetComplainTypeListUseCase> getComplainTypeListUseCaseProvider) {
    return new ComplainTypePresenter_Factory(getComplainTypeListUseCaseProvider);
  }
}
