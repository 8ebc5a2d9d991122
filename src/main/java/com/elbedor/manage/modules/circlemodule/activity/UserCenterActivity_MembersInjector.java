/*
 * Supplies a UserCenterActivity with its navigator and UserCenterPresenter for Dagger.
 * injectMembers writes the base-class navigator through BaseActivity_MembersInjector and then the
 * presenter from its provider. create is the factory that pairs the two asserted non-null
 * providers.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import com.elbedor.manage.mvp.presenters.UserCenterPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivity_MembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<UserCenterPresenter> presenterProvider;

  public UserCenterActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<UserCenterPresenter> presenterProvider) {
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserCenterActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<UserCenterPresenter> presenterProvider) {
    return new UserCenterActivity_MembersInjector(mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserCenterActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator, declared in the base class, is set before this class's presenter.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets just the presenter field from the given provider and leaves the navigator as it is.
   */
  public static void injectPresenter(
      UserCenterActivity instance, Provider<UserCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
