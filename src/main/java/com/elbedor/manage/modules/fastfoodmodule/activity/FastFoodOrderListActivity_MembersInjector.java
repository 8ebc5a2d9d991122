/*
 * Fills the activity's injected fields from two providers: the navigator through the base
 * activity's injector, then the presenter. The component calls injectMembers once per activity;
 * the static injectPrestener sets only the presenter.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import com.elbedor.manage.mvp.presenters.StoreOrderListPrestener;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastFoodOrderListActivity_MembersInjector implements MembersInjector<FastFoodOrderListActivity> {
    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<StoreOrderListPrestener> prestenerProvider;

    public FastFoodOrderListActivity_MembersInjector(
            Provider<Navigator> mNavigatorProvider, Provider<StoreOrderListPrestener> prestenerProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later at get().
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert prestenerProvider != null;
        this.prestenerProvider = prestenerProvider;
    }

    public static MembersInjector<FastFoodOrderListActivity> create(
            Provider<Navigator> mNavigatorProvider, Provider<StoreOrderListPrestener> prestenerProvider) {
        return new FastFoodOrderListActivity_MembersInjector(mNavigatorProvider, prestenerProvider);
    }

    @Override
    public void injectMembers(FastFoodOrderListActivity instance) {
        // Rejects a null activity up front, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class field is set first, then this class's own presenter field.
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        instance.prestener = prestenerProvider.get();
    }

    /**
     * Sets only the presenter and leaves the navigator untouched.
     */
    public static void injectPrestener(
            FastFoodOrderListActivity instance, Provider<StoreOrderListPrestener> prestenerProvider) {
        instance.prestener = prestenerProvider.get();
    }
}
