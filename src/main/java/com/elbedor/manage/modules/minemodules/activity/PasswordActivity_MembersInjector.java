/*
 * Fills the password screen's injected fields: injectMembers rejects a null instance, sets the
 * navigator through the base activity's injector, then takes presenter from its provider.
 */
package com.elbedor.manage.modules.minemodules.activity;

import com.elbedor.manage.mvp.presenters.PasswordPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<PasswordPresenter> presenterProvider;

  public PasswordActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<PasswordPresenter> presenterProvider) {
    // These assertions run only when Java assertions are enabled; a null provider otherwise fails
    // later at get().
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<PasswordPresenter> presenterProvider) {
    return new PasswordActivity_MembersInjector(mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // The provider is asked on each injection, so the presenter's lifetime follows the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the navigator as it was.
   */
  public static void injectPresenter(
      PasswordActivity instance, Provider<PasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
