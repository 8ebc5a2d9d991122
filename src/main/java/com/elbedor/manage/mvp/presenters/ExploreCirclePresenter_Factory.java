/*
 * Builds ExploreCirclePresenter instances for Dagger. It keeps the two use-case providers, and
 * each get call takes one value from each provider to construct a new presenter.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetCircleExploreCircleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreCirclePresenter_Factory  implements Factory<ExploreCirclePresenter> {
  private final Provider<GetCircleExploreCircleUseCase> circleUseCaseProvider;

  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  public ExploreCirclePresenter_Factory(
      Provider<GetCircleExploreCircleUseCase> circleUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider surfaces
    // later, as an exception on the first get call.
    assert circleUseCaseProvider != null;
    this.circleUseCaseProvider = circleUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  @Override
  public ExploreCirclePresenter get() {
    // A new presenter is built on every call. Whether the use cases are shared between presenters
    // depends on how the providers are scoped.
    return new ExploreCirclePresenter(circleUseCaseProvider.get(), praiseUseCaseProvider.get());
  }

  public static Factory<ExploreCirclePresenter> create(
      Provider<GetCircleExploreCircleUseCase> circleUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    // Static entry point that wraps the two providers in a new factory.
    return new ExploreCirclePresenter_Factory(circleUseCaseProvider, praiseUseCaseProvider);
  }
}
