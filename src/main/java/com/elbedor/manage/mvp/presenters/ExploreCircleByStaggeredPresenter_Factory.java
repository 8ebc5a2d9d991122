/*
 * Supplies ExploreCircleByStaggeredPresenter instances to dagger. Each get() draws one
 * staggered-list use case and one praise use case from the stored providers and passes them to the
 * presenter constructor. The static create method returns a new factory over the same two
 * providers.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetExploreCircleByStaggeredUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreCircleByStaggeredPresenter_Factory implements Factory<ExploreCircleByStaggeredPresenter> {
  private final Provider<GetExploreCircleByStaggeredUseCase> getCircleUseCaseProvider;

  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  public ExploreCircleByStaggeredPresenter_Factory(
      Provider<GetExploreCircleByStaggeredUseCase> getCircleUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    // These null checks only fire when assertions are enabled at runtime. Otherwise nulls pass
    // through to get().
    assert getCircleUseCaseProvider != null;
    this.getCircleUseCaseProvider = getCircleUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  @Override
  public ExploreCircleByStaggeredPresenter get() {
    // Building the presenter reads the current user's uid in its constructor, so the application
    // must already have a current user when this runs.
    return new ExploreCircleByStaggeredPresenter(getCircleUseCaseProvider.get(), praiseUseCaseProvider.get());
  }

  public static Factory<ExploreCircleByStaggeredPresenter> create(
      Provider<GetExploreCircleByStaggeredUseCase> getCircleUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    return new ExploreCircleByStaggeredPresenter_Factory(getCircleUseCaseProvider, praiseUseCaseProvider);
  }
}
