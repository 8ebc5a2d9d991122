/*
 * Fills the injectable fields of a ComplainListActivity from two providers. The navigator is
 * handed to the base activity's injector, and the presenter is taken from its own provider. create
 * builds an injector for the dependency graph to hold. injectMembers rejects a null activity and
 * then sets both fields, while injectPresenter sets only the presenter.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import com.elbedor.manage.mvp.presenters.ComplainListPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainListActivity_MembersInjector implements MembersInjector<ComplainListActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ComplainListPresenter> presenterProvider;

    public ComplainListActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
            Provider<ComplainListPresenter> presenterProvider) {
        // The asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later at get().
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ComplainListActivity> create(Provider<Navigator> mNavigatorProvider,
            Provider<ComplainListPresenter> presenterProvider) {
        return new ComplainListActivity_MembersInjector(mNavigatorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ComplainListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        // get() is called on every injection, so whether two activities share a presenter depends
        // on how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(ComplainListActivity instance, Provider<ComplainListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
