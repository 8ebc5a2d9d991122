/*
 * Fills the injected fields of NoticeActivity from two providers: the inherited navigator through
 * BaseActivity_MembersInjector, and the presenter by direct field assignment. create builds the
 * same object as the constructor. injectMembers sets both fields, while injectMNoticePresenter
 * sets only the presenter.
 */
package com.elbedor.manage.modules.noticemodule.activity;

import com.elbedor.manage.mvp.presenters.NoticePresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<NoticePresenter> mNoticePresenterProvider;

    public NoticeActivity_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<NoticePresenter> mNoticePresenterProvider) {
        // These asserts check the providers only when the JVM has assertions enabled; otherwise
        // null providers are stored as given.
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert mNoticePresenterProvider != null;
        this.mNoticePresenterProvider = mNoticePresenterProvider;
    }

    public static MembersInjector<NoticeActivity> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<NoticePresenter> mNoticePresenterProvider) {
        return new NoticeActivity_MembersInjector(mNavigatorProvider, mNoticePresenterProvider);
    }

    @Override
    public void injectMembers(NoticeActivity instance) {
        // A null target fails here with a message instead of failing later at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        instance.mNoticePresenter = mNoticePresenterProvider.get();
    }

    /**
     * This method has no null check, so a null instance fails on the field assignment.
     */
    public static void injectMNoticePresenter(
            NoticeActivity instance, Provider<NoticePresenter> mNoticePresenterProvider) {
        instance.mNoticePresenter = mNoticePresenterProvider.get();
    }
}
