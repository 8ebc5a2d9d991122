/*
 * Fills the injectable fields of the community-choice activity from providers. injectMembers sets
 * the navigator through the base activity's injector and then the presenter. The static
 * injectPresenter sets only the presenter, for callers that inject that field alone.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.CommunityChoicePresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityChoiceActivity_MembersInjector
        implements MembersInjector<CommunityChoiceActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<CommunityChoicePresenter> presenterProvider;

    public CommunityChoiceActivity_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<CommunityChoicePresenter> presenterProvider) {
        // A null provider is caught here only when assertions are enabled; otherwise it fails
        // later, during injection.
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CommunityChoiceActivity> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<CommunityChoicePresenter> presenterProvider) {
        return new CommunityChoiceActivity_MembersInjector(mNavigatorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CommunityChoiceActivity instance) {
        // Null is rejected before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        // A presenter is taken from the provider on every injection call, so the provider's scope
        // decides whether instances are shared.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            CommunityChoiceActivity instance, Provider<CommunityChoicePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
