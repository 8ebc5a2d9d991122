/*
 * Sets the injected fields of MessageListActivity: the navigator through the base activity's
 * injector and the presenter straight from its provider. Both providers are stored at
 * construction, and each injectMembers call takes a new get from the presenter provider.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import com.elbedor.manage.mvp.presenters.MessageListPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<MessageListPresenter> mPresenterProvider;

    public MessageListActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
            Provider<MessageListPresenter> mPresenterProvider) {
        // These asserts only check when Java assertions are enabled; otherwise a null provider
        // fails later, at injection.
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageListActivity> create(Provider<Navigator> mNavigatorProvider,
            Provider<MessageListPresenter> mPresenterProvider) {
        return new MessageListActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The navigator goes through the base class injector, as in the other injectors here,
            // so base fields are filled the same way.
            BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    /**
     * Sets only the presenter and leaves the navigator untouched; mPresenter is package-private so
     * this class can assign it.
     */
    public static void injectMPresenter(MessageListActivity instance, Provider<MessageListPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
