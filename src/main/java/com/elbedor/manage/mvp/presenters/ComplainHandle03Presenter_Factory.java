/*
 * Builds ComplainHandle03Presenter instances for Dagger. Each get() call constructs a new
 * presenter from whatever use case the provider supplies at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetComplain03UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainHandle03Presenter_Factory implements Factory<ComplainHandle03Presenter> {
  private final Provider<GetComplain03UseCase> getComplain03UseCaseProvider;

  public ComplainHandle03Presenter_Factory(
      Provider<GetComplain03UseCase> getComplain03UseCaseProvider) {
    // The check runs only when Java assertions are enabled.
    assert getComplain03UseCaseProvider != null;
    this.getComplain03UseCaseProvider = getComplain03UseCaseProvider;
  }

  @Override
  public ComplainHandle03Presenter get() {
    return new ComplainHandle03Presenter(getComplain03UseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<ComplainHandle03Presenter> create(
      Provider<GetComplain03UseCase> getComplain03UseCaseProvider) {
    return new ComplainHandle03Presenter_Factory(getComplain03UseCaseProvider);
  }
}
