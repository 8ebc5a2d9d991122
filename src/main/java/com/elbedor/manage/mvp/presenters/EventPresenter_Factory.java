/*
 * Supplies EventPresenter instances to dagger. On each get() it takes one GetCircleEventUseCase
 * from the stored provider and passes it to the constructor. create is a static shortcut.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetCircleEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPresenter_Factory implements Factory<EventPresenter> {
  private final Provider<GetCircleEventUseCase> eventUseCaseProvider;

  public EventPresenter_Factory(Provider<GetCircleEventUseCase> eventUseCaseProvider) {
    // This check applies only when assertions are enabled.
    assert eventUseCaseProvider != null;
    this.eventUseCaseProvider = eventUseCaseProvider;
  }

  @Override
  public EventPresenter get() {
    return new EventPresenter(eventUseCaseProvider.get());
  }

  public static Factory<EventPresenter> create(
      Provider<GetCircleEventUseCase> eventUseCaseProvider) {
    return new EventPresenter_Factory(eventUseCaseProvider);
  }
}
