/*
 * Creates ExploreCircleByCardPresenter instances for dagger from two stored providers: one for the
 * card-list use case and one for the praise use case. Each get() takes a fresh value from both and
 * passes them to the constructor. The static create method forwards to the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetExploreCircleByCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreCircleByCardPresenter_Factory implements Factory<ExploreCircleByCardPresenter> {
  private final Provider<GetExploreCircleByCardUseCase> getCircleUseCaseProvider;

  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  public ExploreCircleByCardPresenter_Factory(
      Provider<GetExploreCircleByCardUseCase> getCircleUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled. Otherwise a
    // null provider is accepted here.
    assert getCircleUseCaseProvider != null;
    this.getCircleUseCaseProvider = getCircleUseCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  @Override
  public ExploreCircleByCardPresenter get() {
    // Each call builds a new presenter, and its constructor reads the current user's uid, so a
    // current user must exist when get() runs.
    return new ExploreCircleByCardPresenter(getCircleUseCaseProvider.get(), praiseUseCaseProvider.get());
  }

  public static Factory<ExploreCircleByCardPresenter> create(
      Provider<GetExploreCircleByCardUseCase> getCircleUseCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    return new ExploreCircleByCardPresenter_Factory(getCircleUseCaseProvider, praiseUseCaseProvider);
  }
}
