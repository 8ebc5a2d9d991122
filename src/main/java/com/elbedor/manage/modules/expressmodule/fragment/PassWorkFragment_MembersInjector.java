/*
 * Sets PassWorkFragment's PassWorkPresenter field from a Provider. injectMembers throws a
 * NullPointerException for a null fragment; otherwise it fetches a presenter from the provider on
 * every call. injectMPresenter makes the same assignment with a provider passed in and without the
 * null check, and create only wraps the constructor.
 */
package com.elbedor.manage.modules.expressmodule.fragment;

import com.elbedor.manage.mvp.presenters.PassWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassWorkFragment_MembersInjector implements MembersInjector<PassWorkFragment> {
    private final Provider<PassWorkPresenter> mPresenterProvider;

    public PassWorkFragment_MembersInjector(Provider<PassWorkPresenter> mPresenterProvider) {
        // This check runs only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PassWorkFragment> create(Provider<PassWorkPresenter> mPresenterProvider) {
        return new PassWorkFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PassWorkFragment instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(PassWorkFragment instance, Provider<PassWorkPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
