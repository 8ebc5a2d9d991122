/*
 * Builds ComplainHandle01Presenter instances for Dagger. Each get() call constructs a new
 * presenter from whatever use case the provider supplies at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetComplain01UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainHandle01Presenter_Factory implements Factory<ComplainHandle01Presenter> {
  private final Provider<GetComplain01UseCase> getComplain01UseCaseProvider;

  public ComplainHandle01Presenter_Factory(
      Provider<GetComplain01UseCase> getComplain01UseCaseProvider) {
    // The check runs only when Java assertions are enabled.
    assert getComplain01UseCaseProvider != null;
    this.getComplain01UseCaseProvider = getComplain01UseCaseProvider;
  }

  @Override
  public ComplainHandle01Presenter get() {
    return new ComplainHandle01Presenter(getComplain01UseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<ComplainHandle01Presenter> create(
      Provider<GetComplain01UseCase> getComplain01UseCaseProvider) {
    return new ComplainHandle01Presenter_Factory(getComplain01UseCaseProvider);
  }
}
