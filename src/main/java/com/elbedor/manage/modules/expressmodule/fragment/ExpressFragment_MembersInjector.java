/*
 * Sets the ExpressPresenter field of an ExpressFragment from a Provider. injectMembers rejects a
 * null fragment with a NullPointerException; otherwise it asks the provider for a presenter on
 * each call. The static injectMPresenter makes the same assignment with a provider passed in by
 * the caller and no null check.
 */
package com.elbedor.manage.modules.expressmodule.fragment;

import com.elbedor.manage.mvp.presenters.ExpressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressFragment_MembersInjector implements MembersInjector<ExpressFragment> {
    private final Provider<ExpressPresenter> mPresenterProvider;

    public ExpressFragment_MembersInjector(Provider<ExpressPresenter> mPresenterProvider) {
        // This check runs only when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpressFragment> create(Provider<ExpressPresenter> mPresenterProvider) {
        return new ExpressFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpressFragment instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(ExpressFragment instance, Provider<ExpressPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
