/*
 * Builds ComplainHandle02Presenter instances for Dagger. Each get() call constructs a new
 * presenter from whatever use case the provider supplies at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetComplain02UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainHandle02Presenter_Factory implements Factory<ComplainHandle02Presenter> {
  private final Provider<GetComplain02UseCase> getComplain02UseCaseProvider;

  public ComplainHandle02Presenter_Factory(
      Provider<GetComplain02UseCase> getComplain02UseCaseProvider) {
    // The check runs only when Java assertions are enabled.
    assert getComplain02UseCaseProvider != null;
    this.getComplain02UseCaseProvider = getComplain02UseCaseProvider;
  }

  @Override
  public ComplainHandle02Presenter get() {
    return new ComplainHandle02Presenter(getComplain02UseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<ComplainHandle02Presenter> create(
      Provider<GetComplain02UseCase> getComplain02UseCaseProvider) {
    return new ComplainHandle02Presenter_Factory(getComplain02UseCaseProvider);
  }
}
