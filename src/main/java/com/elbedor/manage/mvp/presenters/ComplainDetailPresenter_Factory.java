/*
 * Supplies ComplainDetailPresenter, asking the provider for the detail use case on every get call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetComplainDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainDetailPresenter_Factory implements Factory<ComplainDetailPresenter> {
  private final Provider<GetComplainDetailUseCase> getDetailUseCaseProvider;

  public ComplainDetailPresenter_Factory(
      Provider<GetComplainDetailUseCase> getDetailUseCaseProvider) {  
    // The null check runs only with JVM assertions enabled.
    assert getDetailUseCaseProvider != null;
    this.getDetailUseCaseProvider = getDetailUseCaseProvider;
  }

  @Override
  public ComplainDetailPresenter get() {  
    // Every call constructs a separate presenter.
    return new ComplainDetailPresenter(getDetailUseCaseProvider.get());
  }

  public static Factory<ComplainDetailPresenter> create(
      Provider<GetComplainDetailUseCase> getDetailUseCaseProvider) {  
    return new ComplainDetailPresenter_Factory(getDetailUseCaseProvider);
  }
}
