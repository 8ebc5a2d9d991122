/*
 * Assigns EventCircleFragment's injected presenter field with the instance that a Provider
 * returns. injectMembers rejects a null target, while the static injectPresenter assigns the field
 * without that check.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import com.elbedor.manage.mvp.presenters.EventCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventCircleFragment_MembersInjector implements MembersInjector<EventCircleFragment> {
    private final Provider<EventCirclePresenter> presenterProvider;

    public EventCircleFragment_MembersInjector(Provider<EventCirclePresenter> presenterProvider) {
        // The assert only runs when assertions are enabled. Otherwise a null provider fails later,
        // when get is called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EventCircleFragment> create(Provider<EventCirclePresenter> presenterProvider) {
        return new EventCircleFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EventCircleFragment instance) {
        // A null fragment raises NullPointerException. Otherwise presenter is filled from one
        // presenterProvider.get call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * A null instance fails here on the field assignment rather than with the explicit message.
     */
    public static void injectPresenter(EventCircleFragment instance, Provider<EventCirclePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
