/*
 * Fills the injectable fields of a ComplainTypeActivity from a navigator provider and a presenter
 * provider. The navigator is set through the base activity's injector, and the presenter is taken
 * from its own provider. create builds an injector for the dependency graph. injectMembers rejects
 * a null activity and sets both fields, while injectMPresenter sets only the presenter.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import com.elbedor.manage.mvp.presenters.ComplainTypePresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainTypeActivity_MembersInjector implements MembersInjector<ComplainTypeActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ComplainTypePresenter> mPresenterProvider;

    public ComplainTypeActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
            Provider<ComplainTypePresenter> mPresenterProvider) {
        // These asserts only run when assertions are enabled; without them a null provider is
        // stored and fails at get().
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ComplainTypeActivity> create(Provider<Navigator> mNavigatorProvider,
            Provider<ComplainTypePresenter> mPresenterProvider) {
        return new ComplainTypeActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ComplainTypeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        // A presenter is fetched on every injection, so whether it is shared across activities
        // depends on the provider's scope.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(ComplainTypeActivity instance,
            Provider<ComplainTypePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
