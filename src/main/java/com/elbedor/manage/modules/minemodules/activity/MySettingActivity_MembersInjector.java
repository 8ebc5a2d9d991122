/*
 * Supplies a MySettingActivity with its navigator and its settings presenter, taken from two
 * stored providers. injectMembers fills the inherited navigator through
 * BaseActivity_MembersInjector, then sets mySettingPresenter from its provider's get. create is a
 * static factory for the same object. The static injectMySettingPresenter sets only the presenter
 * field.
 */
package com.elbedor.manage.modules.minemodules.activity;

import com.elbedor.manage.mvp.presenters.MySettingPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingActivity_MembersInjector implements MembersInjector<MySettingActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<MySettingPresenter> mySettingPresenterProvider;

  /**
   * The asserts check for null providers only when assertions are enabled; otherwise a null
   * provider fails later, inside injectMembers.
   */
  public MySettingActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<MySettingPresenter> mySettingPresenterProvider) {  
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mySettingPresenterProvider != null;
    this.mySettingPresenterProvider = mySettingPresenterProvider;
  }

  public static MembersInjector<MySettingActivity> create(Provider<Navigator> mNavigatorProvider, Provider<MySettingPresenter> mySettingPresenterProvider) {  
      return new MySettingActivity_MembersInjector(mNavigatorProvider, mySettingPresenterProvider);
  }

  @Override
  public void injectMembers(MySettingActivity instance) {  
    // A null target fails fast with a clear message, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mySettingPresenter = mySettingPresenterProvider.get();
  }

  /**
   * Sets the presenter alone, without touching the navigator.
   */
  public static void injectMySettingPresenter(MySettingActivity instance, Provider<MySettingPresenter> mySettingPresenterProvider) {  
    instance.mySettingPresenter = mySettingPresenterProvider.get();
  }
}
