/*
 * Fills the navigator and presenter fields of ProprietorHouseInspectionPendingActivity from two
 * providers. injectMembers first passes the navigator provider to the base activity's injector and
 * then takes one presenter from its provider. The static injectMPresenter sets only the presenter.
 * A null instance fails with a NullPointerException before any field is set.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionPendingPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProprietorHouseInspectionPendingActivity_MembersInjector implements MembersInjector<ProprietorHouseInspectionPendingActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<ProprietorHouseInspectionPendingPresenter> mPresenterProvider;

    /**
     * The asserts reject null providers only when Java assertions are enabled. Otherwise a null is
     * stored and fails at get().
     */
    public ProprietorHouseInspectionPendingActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<ProprietorHouseInspectionPendingPresenter> mPresenterProvider) {
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProprietorHouseInspectionPendingActivity> create(Provider<Navigator> mNavigatorProvider, Provider<ProprietorHouseInspectionPendingPresenter> mPresenterProvider) {
        return new ProprietorHouseInspectionPendingActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ProprietorHouseInspectionPendingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMNavigator(instance, this.mNavigatorProvider);
            // get() is called once per injection, so the provider's scope decides whether each
            // activity gets its own presenter.
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(ProprietorHouseInspectionPendingActivity instance, Provider<ProprietorHouseInspectionPendingPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
