/*
 * Fills the injected fields of NoticeDetailActivity. The navigator inherited from the base
 * activity goes through BaseActivity_MembersInjector, and mNoticeDetailPresenter is set by
 * assigning the package-visible field directly. create returns the same object the constructor
 * builds. injectMembers sets both fields, whereas injectMNoticeDetailPresenter sets only the
 * presenter.
 */
package com.elbedor.manage.modules.noticemodule.activity;

import com.elbedor.manage.mvp.presenters.NoticeDetailPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {
    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<NoticeDetailPresenter> mNoticeDetailPresenterProvider;

    public NoticeDetailActivity_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<NoticeDetailPresenter> mNoticeDetailPresenterProvider) {
        // These asserts check the providers only when the JVM has assertions enabled; otherwise
        // nulls are stored as given.
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert mNoticeDetailPresenterProvider != null;
        this.mNoticeDetailPresenterProvider = mNoticeDetailPresenterProvider;
    }

    public static MembersInjector<NoticeDetailActivity> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<NoticeDetailPresenter> mNoticeDetailPresenterProvider) {
        return new NoticeDetailActivity_MembersInjector(
                mNavigatorProvider, mNoticeDetailPresenterProvider);
    }

    @Override
    public void injectMembers(NoticeDetailActivity instance) {
        // A null target fails at once with a descriptive message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        // The presenter is fetched from its provider when injection runs, not when the injector is
        // built.
        instance.mNoticeDetailPresenter = mNoticeDetailPresenterProvider.get();
    }

    public static void injectMNoticeDetailPresenter(
            NoticeDetailActivity instance,
            Provider<NoticeDetailPresenter> mNoticeDetailPresenterProvider) {
        // This method has no null check, so a null instance fails on the field assignment.
        instance.mNoticeDetailPresenter = mNoticeDetailPresenterProvider.get();
    }
}
