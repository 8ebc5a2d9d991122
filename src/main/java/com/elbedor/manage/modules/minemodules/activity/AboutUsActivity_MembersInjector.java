/*
 * Fills the injected fields of AboutUsActivity from Dagger providers. injectMembers sets the
 * navigator through the base activity's injector and then takes a fresh SettingsPresenter from its
 * provider; injectMPresenter sets only the presenter.
 */
package com.elbedor.manage.modules.minemodules.activity;

import com.elbedor.manage.mvp.presenters.SettingsPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SettingsPresenter> mPresenterProvider;

  public AboutUsActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<SettingsPresenter> mPresenterProvider) {
    // These assertions run only when assertions are enabled, so a null provider otherwise fails
    // later, when a field is injected.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<SettingsPresenter> mPresenterProvider) {
    return new AboutUsActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is injected first, then this class's own field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AboutUsActivity instance, Provider<SettingsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
