/*
 * Dagger members injector for ForgotPwdActivity. It holds providers for the navigator and the
 * presenter, and injectMembers writes a value from each into the activity. The navigator field is
 * set through the base activity's injector.
 */
package com.elbedor.manage.modules.loginmodule.activity;

import com.elbedor.manage.mvp.presenters.ForgotPasswordPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPwdActivity_MembersInjector implements MembersInjector<ForgotPwdActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<ForgotPasswordPresenter> mPresenterProvider;

  public ForgotPwdActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<ForgotPasswordPresenter> mPresenterProvider) {  
    // The asserts run only when assertions are enabled; otherwise null providers are stored here
    // as given.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPwdActivity> create(Provider<Navigator> mNavigatorProvider, Provider<ForgotPasswordPresenter> mPresenterProvider) {  
      return new ForgotPwdActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPwdActivity instance) {  
    // A null activity is rejected with an explicit message before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, leaving the navigator untouched.
   */
  public static void injectMPresenter(ForgotPwdActivity instance, Provider<ForgotPasswordPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
