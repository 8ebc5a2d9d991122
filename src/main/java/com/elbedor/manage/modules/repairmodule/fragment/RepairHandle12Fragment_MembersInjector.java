/*
 * Fills RepairHandle12Fragment's mPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise assigns provider.get(). create is a
 * static factory. injectMPresenter does the same assignment with no null check. Each call asks the
 * provider again, so the provider's scope decides whether the instance is shared.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import com.elbedor.manage.mvp.presenters.RepairHandle12Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle12Fragment_MembersInjector implements MembersInjector<RepairHandle12Fragment> {
    private final Provider<RepairHandle12Presenter> mPresenterProvider;

    public RepairHandle12Fragment_MembersInjector(Provider<RepairHandle12Presenter> mPresenterProvider) {
        // This check runs only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RepairHandle12Fragment> create(
            Provider<RepairHandle12Presenter> mPresenterProvider) {
        return new RepairHandle12Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RepairHandle12Fragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            RepairHandle12Fragment instance, Provider<RepairHandle12Presenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
