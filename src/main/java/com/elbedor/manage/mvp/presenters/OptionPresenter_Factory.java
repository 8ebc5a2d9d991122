/*
 * Builds a new OptionPresenter on each get() call, using a FeedbackUseCase taken from the injected
 * provider. The static create method wraps a provider in a new factory.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.FeedbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL") public final class OptionPresenter_Factory
    implements Factory<OptionPresenter> {
  private final Provider<FeedbackUseCase> getFeedbackUseCaseProvider;

  public OptionPresenter_Factory(Provider<FeedbackUseCase> getFeedbackUseCaseProvider) {
    // The null check applies only when Java assertions are enabled.
    assert getFeedbackUseCaseProvider != null;
    this.getFeedbackUseCaseProvider = getFeedbackUseCaseProvider;
  }

  @Override public OptionPresenter get() {
    return new OptionPresenter(getFeedbackUseCaseProvider.get());
  }

  public static Factory<OptionPresenter> create(
      Provider<FeedbackUseCase> getFeedbackUseCaseProvider) {
    return new OptionPresenter_Factory(getFeedbackUseCaseProvider);
  }
}
