/*
 * Assigns EventFragment's injected presenter field with the instance a Provider returns.
 * injectMembers checks for a null target, while the static injectPresenter does not.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import com.elbedor.manage.mvp.presenters.EventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
    private final Provider<EventPresenter> presenterProvider;

    public EventFragment_MembersInjector(Provider<EventPresenter> presenterProvider) {
        // Effective only with assertions enabled. Otherwise a null provider surfaces when get is
        // first called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EventFragment> create(Provider<EventPresenter> presenterProvider) {
        return new EventFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EventFragment instance) {
        // A null target raises NullPointerException before the provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Assigns the field directly. A null instance fails on the assignment itself.
     */
    public static void injectPresenter(EventFragment instance, Provider<EventPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
