/*
 * Builds ExpressPresenter instances for Dagger from one ExpressUseCase provider, taking a use case
 * from it on each get call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.ExpressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressPresenter_Factory  implements Factory<ExpressPresenter> {
  private final Provider<ExpressUseCase> mUseCaseProvider;

  public ExpressPresenter_Factory(Provider<ExpressUseCase> mUseCaseProvider) {
    assert mUseCaseProvider != null;
    this.mUseCaseProvider = mUseCaseProvider;
  }

  @Override
  public ExpressPresenter get() {
    // The scope of the result is set by the @ActivityScope annotation on the presenter and the
    // component using this factory, not by the factory itself.
    return new ExpressPresenter(mUseCaseProvider.get());
  }

  public static Factory<ExpressPresenter> create(Provider<ExpressUseCase> mUseCaseProvider) {
    return new ExpressPresenter_Factory(mUseCaseProvider);
  }
}
