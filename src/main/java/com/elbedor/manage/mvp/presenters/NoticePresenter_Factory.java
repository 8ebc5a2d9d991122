/*
 * Builds a new NoticePresenter on each get() call, using a GetNoticeUseCase taken from the
 * injected provider. The static create method wraps a provider in a new factory.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetNoticeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL") public final class NoticePresenter_Factory
    implements Factory<NoticePresenter> {
  private final Provider<GetNoticeUseCase> getNoticeGradeProvider;

  public NoticePresenter_Factory(Provider<GetNoticeUseCase> getNoticeGradeProvider) {
    // This null check runs only when Java assertions are enabled.
    assert getNoticeGradeProvider != null;
    this.getNoticeGradeProvider = getNoticeGradeProvider;
  }

  @Override public NoticePresenter get() {
    return new NoticePresenter(getNoticeGradeProvider.get());
  }

  public static Factory<NoticePresenter> create(
      Provider<GetNoticeUseCase> getNoticeGradeProvider) {
    return new NoticePresenter_Factory(getNoticeGradeProvider);
  }
}
