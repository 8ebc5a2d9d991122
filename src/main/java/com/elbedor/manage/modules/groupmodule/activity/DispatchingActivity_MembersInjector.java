/*
 * Fills a DispatchingActivity's injected fields from two Providers: the Navigator declared on the
 * base activity and the DispatchingPresenter. injectMembers sets both, while the static
 * injectMPresenter sets only the presenter.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.DispatchingPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchingActivity_MembersInjector implements MembersInjector<DispatchingActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<DispatchingPresenter> mPresenterProvider;

    public DispatchingActivity_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<DispatchingPresenter> mPresenterProvider) {
        // assert runs only when assertions are enabled; otherwise a null provider fails later, at
        // get().
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DispatchingActivity> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<DispatchingPresenter> mPresenterProvider) {
        return new DispatchingActivity_MembersInjector(
                mNavigatorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(DispatchingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class field is set first, through the base injector, then this class's
        // presenter. Each injection calls get() again, so whether instances are shared depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            DispatchingActivity instance, Provider<DispatchingPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
