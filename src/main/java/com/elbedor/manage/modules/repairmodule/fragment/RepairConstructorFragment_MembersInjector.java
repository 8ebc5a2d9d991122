/*
 * Supplies RepairConstructorFragment's injected presenter. injectMembers rejects a null fragment,
 * then assigns mPresenter from the provider, calling get() each time. The static injectMPresenter
 * makes the same assignment without the null check. create simply wraps a provider in a new
 * injector.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import com.elbedor.manage.mvp.presenters.RepairWorkerHandlerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairConstructorFragment_MembersInjector implements MembersInjector<RepairConstructorFragment> {
    private final Provider<RepairWorkerHandlerPresenter> mPresenterProvider;

    public RepairConstructorFragment_MembersInjector(Provider<RepairWorkerHandlerPresenter> mPresenterProvider) {
        // The assert runs only when the JVM has assertions enabled. Without them a null provider
        // is stored and fails later at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RepairConstructorFragment> create(
            Provider<RepairWorkerHandlerPresenter> mPresenterProvider) {
        return new RepairConstructorFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RepairConstructorFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(
            RepairConstructorFragment instance, Provider<RepairWorkerHandlerPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
