package com.elbedor.manage.modules.circlemodule.activity;

import com.elbedor.manage.mvp.presenters.CircleDetailPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailActivity_MembersInjector implements MembersInjector<CircleDetailActivity> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<CircleDetailPresenter> presenterProvider;

    public CircleDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<CircleDetailPresenter> presenterProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails on first use.
        assert mNavigatorProvider != null;
        this.mNavigatorProvider = mNavigatorProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleDetailActivity> create(Provider<Navigator> mNavigatorProvider, Provider<CircleDetailPresenter> presenterProvider) {
        return new CircleDetailActivity_MembersInjector(mNavigatorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CircleDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base class fields are injected before this class's own fields.
            BaseActivity_MembersInjector.injectMNavigator(instance, this.mNavigatorProvider);
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Sets only the presenter; the navigator is left untouched.
     */
    public static void injectPresenter(CircleDetailActivity instance, Provider<CircleDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
