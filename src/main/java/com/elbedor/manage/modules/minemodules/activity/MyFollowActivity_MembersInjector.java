/*
 * Supplies a MyFollowActivity with its navigator and its follow presenter, taken from two
 * providers held as fields. create and the constructor only store the providers; injectMembers
 * then fills the inherited navigator through BaseActivity_MembersInjector and sets the presenter
 * from its provider's get. injectMMyFollowPresenter sets the presenter alone and leaves the
 * navigator untouched.
 */
package com.elbedor.manage.modules.minemodules.activity;

import com.elbedor.manage.mvp.presenters.MyFollowPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowActivity_MembersInjector implements MembersInjector<MyFollowActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<MyFollowPresenter> mMyFollowPresenterProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider shows up later, as a NullPointerException inside injectMembers.
   */
  public MyFollowActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<MyFollowPresenter> mMyFollowPresenterProvider) {  
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mMyFollowPresenterProvider != null;
    this.mMyFollowPresenterProvider = mMyFollowPresenterProvider;
  }

  public static MembersInjector<MyFollowActivity> create(Provider<Navigator> mNavigatorProvider, Provider<MyFollowPresenter> mMyFollowPresenterProvider) {  
      return new MyFollowActivity_MembersInjector(mNavigatorProvider, mMyFollowPresenterProvider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {  
    // A null target fails fast with an explicit message, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mMyFollowPresenter = mMyFollowPresenterProvider.get();
  }

  public static void injectMMyFollowPresenter(MyFollowActivity instance, Provider<MyFollowPresenter> mMyFollowPresenterProvider) {  
    instance.mMyFollowPresenter = mMyFollowPresenterProvider.get();
  }
}
