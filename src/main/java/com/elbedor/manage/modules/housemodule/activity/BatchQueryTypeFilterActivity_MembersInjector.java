/*
 * Fills the injectable fields of the part-selector activity from providers. injectMembers first
 * sets the navigator through the base activity's injector, then takes a presenter from its
 * provider. The static injectMPresenter sets only the presenter field.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.HouseInspectionPartSelectorPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchQueryTypeFilterActivity_MembersInjector
        implements MembersInjector<BatchQueryTypeFilterActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<HouseInspectionPartSelectorPresenter> mPresenterProvider;

    public BatchQueryTypeFilterActivity_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<HouseInspectionPartSelectorPresenter> mPresenterProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider fails
        // later, when injection runs.
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BatchQueryTypeFilterActivity> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<HouseInspectionPartSelectorPresenter> mPresenterProvider) {
        return new BatchQueryTypeFilterActivity_MembersInjector(
                mNavigatorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(BatchQueryTypeFilterActivity instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields of the base class are filled first, then the field declared on this activity.
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        // get() is called on every injection, so the provider decides whether the same presenter
        // instance is reused.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            BatchQueryTypeFilterActivity instance,
            Provider<HouseInspectionPartSelectorPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
