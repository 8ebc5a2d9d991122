/*
 * Supplies VisitorRecordPresenter instances. Each get call builds a new presenter from the use
 * case the stored provider returns, and create wraps a provider in a new factory. The null check
 * on the provider runs only when Java assertions are enabled.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetVisitorRecordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorRecordPresenter_Factory implements Factory<VisitorRecordPresenter> {
  private final Provider<GetVisitorRecordUseCase> useCaseProvider;

  public VisitorRecordPresenter_Factory(Provider<GetVisitorRecordUseCase> useCaseProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VisitorRecordPresenter get() {
    return new VisitorRecordPresenter(useCaseProvider.get());
  }

  public static Factory<VisitorRecordPresenter> create(Provider<GetVisitorRecordUseCase> useCaseProvider) {
    return new VisitorRecordPresenter_Factory(useCaseProvider);
  }
}
