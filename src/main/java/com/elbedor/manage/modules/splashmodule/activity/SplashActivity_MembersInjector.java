/*
 * Sets SplashActivity's injected fields from two providers when Dagger calls injectMembers. The
 * navigator field belongs to BaseActivity and is filled through that class's injector; mPresenter
 * is set here. The providers are stored once and asked for a value on every injection.
 */
package com.elbedor.manage.modules.splashmodule.activity;

import com.elbedor.manage.mvp.presenters.SplashPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity's injected fields: the navigator declared in the base activity and
 * mPresenter.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<SplashPresenter> mPresenterProvider) {
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Navigator> mNavigatorProvider, Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null injection target is rejected with a NullPointerException before any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is set first, then this class's own.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the navigator untouched.
   */
  public static void injectMPresenter(SplashActivity instance, Provider<SplashPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
