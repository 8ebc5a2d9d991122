/*
 * Creates EventCirclePresenter instances for dagger. On each get() it takes one event-circle use
 * case and one praise use case from the stored providers and passes them to the constructor. The
 * static create method wraps the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CirclePraiseUseCase;
import com.elbedor.manage.domain.GetEventCircleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCirclePresenter_Factory implements Factory<EventCirclePresenter> {
  private final Provider<GetEventCircleUseCase> useCaseProvider;

  private final Provider<CirclePraiseUseCase> praiseUseCaseProvider;

  public EventCirclePresenter_Factory(
      Provider<GetEventCircleUseCase> useCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    // The null checks run only when assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert praiseUseCaseProvider != null;
    this.praiseUseCaseProvider = praiseUseCaseProvider;
  }

  @Override
  public EventCirclePresenter get() {
    // The presenter constructor reads the current user's uid, so get() depends on the application
    // having a current user at the time of the call.
    return new EventCirclePresenter(useCaseProvider.get(), praiseUseCaseProvider.get());
  }

  public static Factory<EventCirclePresenter> create(
      Provider<GetEventCircleUseCase> useCaseProvider,
      Provider<CirclePraiseUseCase> praiseUseCaseProvider) {
    return new EventCirclePresenter_Factory(useCaseProvider, praiseUseCaseProvider);
  }
}
