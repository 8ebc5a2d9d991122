/*
 * Dagger members injector for LoginActivity. It stores two providers at construction, and
 * injectMembers sets the navigator through the base activity's injector and the presenter
 * directly.
 */
package com.elbedor.manage.modules.loginmodule.activity;

import com.elbedor.manage.mvp.presenters.LoginPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<LoginPresenter> mPresenterProvider) {  
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Navigator> mNavigatorProvider, Provider<LoginPresenter> mPresenterProvider) {  
      return new LoginActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each injection takes a new get() from the provider, so whether the presenter is shared
    // depends on that provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, leaving the navigator untouched.
   */
  public static void injectMPresenter(LoginActivity instance, Provider<LoginPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
