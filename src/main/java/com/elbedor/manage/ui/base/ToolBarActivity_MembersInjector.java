/*
 * Fills a ToolBarActivity's mNavigator field from a Provider of Navigator: create wraps the
 * provider in an injector, and each injectMembers call asks the provider for a Navigator and
 * assigns it.
 */
package com.elbedor.manage.ui.base;

import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolBarActivity_MembersInjector implements MembersInjector<ToolBarActivity> {
    private final Provider<Navigator> mNavigatorProvider;

    public ToolBarActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
        assert navigatorProvider != null;
        this.mNavigatorProvider = navigatorProvider;
    }

    public static MembersInjector<ToolBarActivity> create(Provider<Navigator> navigatorProvider) {
    return new ToolBarActivity_MembersInjector(navigatorProvider);
    }

    /**
     * A null instance throws NullPointerException before the provider is asked.
     */
    @Override public void injectMembers(ToolBarActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mNavigator = mNavigatorProvider.get();
    }
}
