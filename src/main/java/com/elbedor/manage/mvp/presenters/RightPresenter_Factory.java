/*
 * Dagger Factory for RightPresenter that holds two providers, one per use case, and calls each
 * once per get to build a new presenter.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.PickUpUseCase;
import com.elbedor.manage.domain.RightUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RightPresenter_Factory implements Factory<RightPresenter> {
  private final Provider<RightUseCase> mUseCaseProvider;
  private final Provider<PickUpUseCase> mUpUseCaseProvider;

  public RightPresenter_Factory(Provider<RightUseCase> mUseCaseProvider, Provider<PickUpUseCase> mUpUseCaseProvider) {
    // Each provider is asserted non-null before it is stored; with assertions disabled, a null
    // reaches get and fails there.
    assert mUseCaseProvider != null;
    this.mUseCaseProvider = mUseCaseProvider;
    assert mUpUseCaseProvider != null;
    this.mUpUseCaseProvider = mUpUseCaseProvider;
  }

  @Override
  public RightPresenter get() {
    // Argument order matches the constructor: RightUseCase first, then PickUpUseCase.
    return new RightPresenter(
        mUseCaseProvider.get(), mUpUseCaseProvider.get());
  }

  public static Factory<RightPresenter> create(Provider<RightUseCase> mUseCaseProvider, Provider<PickUpUseCase> mUpUseCaseProvider) {
    return new RightPresenter_Factory(mUseCaseProvider, mUpUseCaseProvider);
  }
}
