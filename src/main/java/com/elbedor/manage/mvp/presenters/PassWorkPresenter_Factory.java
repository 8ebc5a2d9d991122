/*
 * Builds a new PassWorkPresenter on each get() call, taking one use case from each of the two
 * providers in constructor order: lookup first, pickup second. The static create method wraps both
 * providers in a new factory.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.PassWorkUseCase;
import com.elbedor.manage.domain.PickUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL") public final class PassWorkPresenter_Factory
    implements Factory<PassWorkPresenter> {
  private final Provider<PassWorkUseCase> mUseCaseProvider;

  private final Provider<PickUpUseCase> mUpUseCaseProvider;

  public PassWorkPresenter_Factory(
      Provider<PassWorkUseCase> mUseCaseProvider, Provider<PickUpUseCase> mUpUseCaseProvider) {
    // These null checks run only with Java assertions enabled.
    assert mUseCaseProvider != null;
    this.mUseCaseProvider = mUseCaseProvider;
    assert mUpUseCaseProvider != null;
    this.mUpUseCaseProvider = mUpUseCaseProvider;
  }

  @Override public PassWorkPresenter get() {
    // Each call asks both providers for an instance again.
    return new PassWorkPresenter(mUseCaseProvider.get(), mUpUseCaseProvider.get());
  }

  public static Factory<PassWorkPresenter> create(
      Provider<PassWorkUseCase> mUseCaseProvider, Provider<PickUpUseCase> mUpUseCaseProvider) {
    return new PassWorkPresenter_Factory(mUseCaseProvider, mUpUseCaseProvider);
  }
}
