/*
 * Builds ExplorePresenter instances for Dagger. It holds the providers for the top-topic and
 * talent use cases, and each get call takes one value from each to construct a new presenter.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetCircleTalentUseCase;
import com.elbedor.manage.domain.GetCircleTopTopicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplorePresenter_Factory  implements Factory<ExplorePresenter> {
  private final Provider<GetCircleTopTopicUseCase> topTopicUseCaseProvider;

  private final Provider<GetCircleTalentUseCase> talentUseCaseProvider;

  public ExplorePresenter_Factory(
      Provider<GetCircleTopTopicUseCase> topTopicUseCaseProvider,
      Provider<GetCircleTalentUseCase> talentUseCaseProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider fails on the first
    // get call.
    assert topTopicUseCaseProvider != null;
    this.topTopicUseCaseProvider = topTopicUseCaseProvider;
    assert talentUseCaseProvider != null;
    this.talentUseCaseProvider = talentUseCaseProvider;
  }

  @Override
  public ExplorePresenter get() {
    // A new presenter is built on every call, with arguments in the constructor's order: topics
    // first, then talent.
    return new ExplorePresenter(topTopicUseCaseProvider.get(), talentUseCaseProvider.get());
  }

  public static Factory<ExplorePresenter> create(
      Provider<GetCircleTopTopicUseCase> topTopicUseCaseProvider,
      Provider<GetCircleTalentUseCase> talentUseCaseProvider) {
    return new ExplorePresenter_Factory(topTopicUseCaseProvider, talentUseCaseProvider);
  }
}
