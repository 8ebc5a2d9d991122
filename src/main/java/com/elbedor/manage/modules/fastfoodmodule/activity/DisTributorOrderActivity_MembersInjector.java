/*
 * Fills a DisTributorOrderActivity's injected fields from two providers: the navigator field
 * inherited from the base activity and the presenter field. injectMembers rejects null, hands the
 * navigator to the base activity's injector, then takes one presenter from its provider; the
 * static injectPrestener sets only the presenter.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import com.elbedor.manage.mvp.presenters.GetDistrbutorListPrestener;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisTributorOrderActivity_MembersInjector implements MembersInjector<DisTributorOrderActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<GetDistrbutorListPrestener> prestenerProvider;

    public DisTributorOrderActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<GetDistrbutorListPrestener> prestenerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is
        // accepted here and fails at the first injection.
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert prestenerProvider != null;
        this.prestenerProvider = prestenerProvider;
    }

    public static MembersInjector<DisTributorOrderActivity> create(Provider<Navigator> mNavigatorProvider, Provider<GetDistrbutorListPrestener> prestenerProvider) {
        return new DisTributorOrderActivity_MembersInjector(mNavigatorProvider, prestenerProvider);
    }

    @Override
    public void injectMembers(DisTributorOrderActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMNavigator(instance, this.mNavigatorProvider);
            // Each injection calls get() once, so whether activities share a presenter depends on
            // how the provider is scoped.
            instance.prestener = this.prestenerProvider.get();
        }
    }

    public static void injectPrestener(DisTributorOrderActivity instance, Provider<GetDistrbutorListPrestener> prestenerProvider) {
        instance.prestener = prestenerProvider.get();
    }
}
