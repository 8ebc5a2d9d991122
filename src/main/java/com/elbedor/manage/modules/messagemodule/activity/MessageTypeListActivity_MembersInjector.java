/*
 * Fills the injected fields of MessageTypeListActivity, which has only the navigator from its base
 * activity. The provider stored at construction goes to the base injector on every call.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageTypeListActivity_MembersInjector implements MembersInjector<MessageTypeListActivity> {
    private final Provider<Navigator> mNavigatorProvider;

    public MessageTypeListActivity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static MembersInjector<MessageTypeListActivity> create(Provider<Navigator> mNavigatorProvider) {
        return new MessageTypeListActivity_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(MessageTypeListActivity instance) {
        // A null instance is rejected with NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        }
    }
}
