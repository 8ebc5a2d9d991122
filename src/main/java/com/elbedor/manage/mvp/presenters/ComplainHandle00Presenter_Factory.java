/*
 * Builds ComplainHandle00Presenter instances for Dagger. Each get() call constructs a new
 * presenter around whatever use case the provider returns at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetComplain00UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainHandle00Presenter_Factory implements Factory<ComplainHandle00Presenter> {
  private final Provider<GetComplain00UseCase> getComplain00UseCaseProvider;

  public ComplainHandle00Presenter_Factory(
      Provider<GetComplain00UseCase> getComplain00UseCaseProvider) {
    // The check runs only when Java assertions are enabled.
    assert getComplain00UseCaseProvider != null;
    this.getComplain00UseCaseProvider = getComplain00UseCaseProvider;
  }

  @Override
  public ComplainHandle00Presenter get() {
    return new ComplainHandle00Presenter(getComplain00UseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<ComplainHandle00Presenter> create(
      Provider<GetComplain00UseCase> getComplain00UseCaseProvider) {
    return new ComplainHandle00Presenter_Factory(getComplain00UseCaseProvider);
  }
}
