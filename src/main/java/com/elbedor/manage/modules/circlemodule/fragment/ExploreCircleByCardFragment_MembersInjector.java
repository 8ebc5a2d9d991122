/*
 * Assigns ExploreCircleByCardFragment's injected presenter field with the instance a Provider
 * returns. injectMembers guards against a null target, while the static injectPresenter assigns
 * the field directly.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import com.elbedor.manage.mvp.presenters.ExploreCircleByCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreCircleByCardFragment_MembersInjector implements MembersInjector<ExploreCircleByCardFragment> {
    private final Provider<ExploreCircleByCardPresenter> presenterProvider;

    public ExploreCircleByCardFragment_MembersInjector(Provider<ExploreCircleByCardPresenter> presenterProvider) {
        // Checked only when assertions are enabled. Otherwise a null provider only fails when
        // injection calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExploreCircleByCardFragment> create(Provider<ExploreCircleByCardPresenter> presenterProvider) {
        return new ExploreCircleByCardFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExploreCircleByCardFragment instance) {
        // A null fragment raises NullPointerException with a message. Otherwise presenter comes
        // from a single presenterProvider.get call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * There is no null guard here, so a null instance fails on the assignment.
     */
    public static void injectPresenter(ExploreCircleByCardFragment instance, Provider<ExploreCircleByCardPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
