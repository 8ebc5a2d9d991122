/*
 * Fills RepairHandle05Fragment's mPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise assigns provider.get(). create is a
 * static factory. injectMPresenter assigns the same field with no null check. Each call asks the
 * provider again, so the provider's scope decides whether the instance is shared.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import com.elbedor.manage.mvp.presenters.RepairHandle05Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle05Fragment_MembersInjector implements MembersInjector<RepairHandle05Fragment> {
    private final Provider<RepairHandle05Presenter> mPresenterProvider;

    public RepairHandle05Fragment_MembersInjector(Provider<RepairHandle05Presenter> mPresenterProvider) {
        // This check runs only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RepairHandle05Fragment> create(
            Provider<RepairHandle05Presenter> mPresenterProvider) {
        return new RepairHandle05Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RepairHandle05Fragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            RepairHandle05Fragment instance, Provider<RepairHandle05Presenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
