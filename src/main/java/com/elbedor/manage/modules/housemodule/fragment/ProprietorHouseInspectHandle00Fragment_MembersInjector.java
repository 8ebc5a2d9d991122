/*
 * Supplies the fragment's injected presenter: each injectMembers call takes one object from the
 * held Provider and stores it in the fragment's mPresenter field. The static helper does the same
 * for a Provider passed in.
 */
package com.elbedor.manage.modules.housemodule.fragment;

import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectHandlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProprietorHouseInspectHandle00Fragment_MembersInjector implements MembersInjector<ProprietorHouseInspectHandle00Fragment> {
    private final Provider<ProprietorHouseInspectHandlePresenter> mPresenterProvider;

    public ProprietorHouseInspectHandle00Fragment_MembersInjector(Provider<ProprietorHouseInspectHandlePresenter> mPresenterProvider) {
        // The assert runs only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProprietorHouseInspectHandle00Fragment> create(Provider<ProprietorHouseInspectHandlePresenter> mPresenterProvider) {
        return new ProprietorHouseInspectHandle00Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProprietorHouseInspectHandle00Fragment instance) {
        // A null fragment throws NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(ProprietorHouseInspectHandle00Fragment instance, Provider<ProprietorHouseInspectHandlePresenter> mPresenterProvider) {
        // Unlike injectMembers, this helper does not check the instance for null before writing
        // the field.
        instance.mPresenter = mPresenterProvider.get();
    }
}
