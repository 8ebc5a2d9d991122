/*
 * Supplies VisitorRecordListPresenter instances. Each get call builds a new presenter around
 * whatever use case the stored provider returns at that moment, and create wraps a provider in a
 * new factory. The constructor's null check runs only when Java assertions are enabled.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetVisitorRecordListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorRecordListPresenter_Factory implements Factory<VisitorRecordListPresenter> {
  private final Provider<GetVisitorRecordListUseCase> useCaseProvider;

  public VisitorRecordListPresenter_Factory(Provider<GetVisitorRecordListUseCase> useCaseProvider) {
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VisitorRecordListPresenter get() {
    return new VisitorRecordListPresenter(useCaseProvider.get());
  }

  public static Factory<VisitorRecordListPresenter> create(Provider<GetVisitorRecordListUseCase> useCaseProvider) {
    return new VisitorRecordListPresenter_Factory(useCaseProvider);
  }
}
