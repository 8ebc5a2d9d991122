/*
 * Fills RepairHandle11Fragment's mPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise assigns provider.get(). create is a
 * static factory. injectMPresenter does the same assignment with no null check. Each call asks the
 * provider again, so the provider's scope decides whether the instance is shared.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import com.elbedor.manage.mvp.presenters.RepairHandle11Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle11Fragment_MembersInjector implements MembersInjector<RepairHandle11Fragment> {
    private final Provider<RepairHandle11Presenter> mPresenterProvider;

    public RepairHandle11Fragment_MembersInjector(Provider<RepairHandle11Presenter> mPresenterProvider) {
        // This check runs only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RepairHandle11Fragment> create(
            Provider<RepairHandle11Presenter> mPresenterProvider) {
        return new RepairHandle11Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RepairHandle11Fragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            RepairHandle11Fragment instance, Provider<RepairHandle11Presenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
