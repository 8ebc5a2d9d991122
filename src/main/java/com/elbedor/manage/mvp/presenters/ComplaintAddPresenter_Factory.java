/*
 * Builds ComplaintAddPresenter instances for Dagger. Each get() call constructs a new presenter
 * from whatever use case the provider returns at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.ComplaintAddUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintAddPresenter_Factory implements Factory<ComplaintAddPresenter> {
  private final Provider<ComplaintAddUseCase> complaintAddUseCaseProvider;

  public ComplaintAddPresenter_Factory(
      Provider<ComplaintAddUseCase> complaintAddUseCaseProvider) {
    // The check runs only when Java assertions are enabled.
    assert complaintAddUseCaseProvider != null;
    this.complaintAddUseCaseProvider = complaintAddUseCaseProvider;
  }

  @Override
  public ComplaintAddPresenter get() {
    return new ComplaintAddPresenter(complaintAddUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ComplaintAddPresenter> create(
      Provider<ComplaintAddUseCase> complaintAddUseCaseProvider) {
    return new ComplaintAddPresenter_Factory(complaintAddUseCaseProvider);
  }
}
