/*
 * Fills an add-inspection activity's injected fields: the navigator through the base activity's
 * injector and the presenter from its own provider. The constructor and create keep both
 * providers, and injectMembers pulls one value from each provider per call, throwing
 * NullPointerException for a null instance. injectMPresenter sets only the presenter.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionAddPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionAddActivity_MembersInjector implements MembersInjector<GroupHouseInspectionAddActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<GroupHouseInspectionAddPresenter> mPresenterProvider;

    public GroupHouseInspectionAddActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionAddPresenter> mPresenterProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later.
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GroupHouseInspectionAddActivity> create(Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionAddPresenter> mPresenterProvider) {
        return new GroupHouseInspectionAddActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
    }

    public void injectMembers(GroupHouseInspectionAddActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMNavigator(instance, this.mNavigatorProvider);
            // get() runs on every injection, so whether instances are shared depends on how the
            // provider is bound.
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(GroupHouseInspectionAddActivity instance, Provider<GroupHouseInspectionAddPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
