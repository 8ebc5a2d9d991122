/*
 * Sets UserCenterCircleFragment's presenter field from a Provider<UserCenterCirclePresenter>,
 * either through injectMembers on an injector made by create or through the static
 * injectPresenter. Each call takes its value from provider.get().
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import com.elbedor.manage.mvp.presenters.UserCenterCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterCircleFragment_MembersInjector implements MembersInjector<UserCenterCircleFragment> {
  private final Provider<UserCenterCirclePresenter> presenterProvider;

  public UserCenterCircleFragment_MembersInjector(Provider<UserCenterCirclePresenter> presenterProvider) {  
    // This null check is a Java assert, so it runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserCenterCircleFragment> create(Provider<UserCenterCirclePresenter> presenterProvider) {  
      return new UserCenterCircleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserCenterCircleFragment instance) {  
    // A null fragment is rejected before provider.get() is called, so the provider is not used on
    // that path.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UserCenterCircleFragment instance, Provider<UserCenterCirclePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
