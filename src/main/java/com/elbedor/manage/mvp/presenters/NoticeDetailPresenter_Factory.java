/*
 * Dagger Factory for NoticeDetailPresenter: get() builds a presenter around the use case the
 * stored provider currently returns, and create is a static shortcut for the constructor.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetNoticeDetailUseCae;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailPresenter_Factory implements Factory<NoticeDetailPresenter> {
    private final Provider<GetNoticeDetailUseCae> getNoticeDetailUseCaeProvider;

    public NoticeDetailPresenter_Factory(
            Provider<GetNoticeDetailUseCae> getNoticeDetailUseCaeProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at get().
        assert getNoticeDetailUseCaeProvider != null;
        this.getNoticeDetailUseCaeProvider = getNoticeDetailUseCaeProvider;
    }

    @Override
    public NoticeDetailPresenter get() {
        return new NoticeDetailPresenter(getNoticeDetailUseCaeProvider.get());
    }

    public static Factory<NoticeDetailPresenter> create(
            Provider<GetNoticeDetailUseCae> getNoticeDetailUseCaeProvider) {
        return new NoticeDetailPresenter_Factory(getNoticeDetailUseCaeProvider);
    }
}
