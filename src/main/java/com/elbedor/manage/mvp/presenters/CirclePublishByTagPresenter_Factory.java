/*
 * Builds CirclePublishByTagPresenter from providers for its three tag use cases. Each get call
 * asks every provider for an instance and constructs a new presenter.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CircleGetTopTagUseCase;
import com.elbedor.manage.domain.CirclePublishTagUseCase;
import com.elbedor.manage.domain.CircleSearchTagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePublishByTagPresenter_Factory implements Factory<CirclePublishByTagPresenter> {
  private final Provider<CircleGetTopTagUseCase> getTopTagUseCaseProvider;
  private final Provider<CircleSearchTagUseCase> searchTagUseCaseProvider;
  private final Provider<CirclePublishTagUseCase> publishTagUseCaseProvider;

  public CirclePublishByTagPresenter_Factory(
      Provider<CircleGetTopTagUseCase> getTopTagUseCaseProvider,
      Provider<CircleSearchTagUseCase> searchTagUseCaseProvider,
      Provider<CirclePublishTagUseCase> publishTagUseCaseProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at get.
    assert getTopTagUseCaseProvider != null;
    this.getTopTagUseCaseProvider = getTopTagUseCaseProvider;
    assert searchTagUseCaseProvider != null;
    this.searchTagUseCaseProvider = searchTagUseCaseProvider;
    assert publishTagUseCaseProvider != null;
    this.publishTagUseCaseProvider = publishTagUseCaseProvider;
  }

  @Override
  public CirclePublishByTagPresenter get() {  
    // Argument order must match the presenter constructor: top tag, search, then publish.
    return new CirclePublishByTagPresenter(getTopTagUseCaseProvider.get(), searchTagUseCaseProvider.get(), publishTagUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the factory as its Factory interface.
   */
  public static Factory<CirclePublishByTagPresenter> create(
      Provider<CircleGetTopTagUseCase> getTopTagUseCaseProvider,
      Provider<CircleSearchTagUseCase> searchTagUseCaseProvider,
      Provider<CirclePublishTagUseCase> publishTagUseCaseProvider) {  
    return new CirclePublishByTagPresenter_Factory(getTopTagUseCaseProvider, searchTagUseCaseProvider, publishTagUseCaseProvider);
  }
}
