/*
 * Creates CirclePublishPresenter by taking a use case from its provider on every get call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CirclePublishUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePublishPresenter_Factory implements Factory<CirclePublishPresenter> {
  private final Provider<CirclePublishUseCase> publishTagUseCaseProvider;

  public CirclePublishPresenter_Factory(
      Provider<CirclePublishUseCase> publishTagUseCaseProvider) {  
    // Checked only with assertions enabled.
    assert publishTagUseCaseProvider != null;
    this.publishTagUseCaseProvider = publishTagUseCaseProvider;
  }

  @Override
  public CirclePublishPresenter get() {  
    // A new presenter is built on each call.
    return new CirclePublishPresenter(publishTagUseCaseProvider.get());
  }

  public static Factory<CirclePublishPresenter> create(
      Provider<CirclePublishUseCase> publishTagUseCaseProvider) {  
    return new CirclePublishPresenter_Factory(publishTagUseCaseProvider);
  }
}
