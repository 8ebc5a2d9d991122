/*
 * Fills the activity's injected fields from two providers: injectMembers rejects a null instance,
 * sets the navigator through the base activity's injector, then assigns mySettingPresenter from
 * its provider.
 */
package com.elbedor.manage.modules.minemodules.activity;

import com.elbedor.manage.mvp.presenters.MySettingPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingChangeActivity_MembersInjector implements MembersInjector<MySettingChangeActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<MySettingPresenter> mySettingPresenterProvider;

  public MySettingChangeActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<MySettingPresenter> mySettingPresenterProvider) {
    // These assertions run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mySettingPresenterProvider != null;
    this.mySettingPresenterProvider = mySettingPresenterProvider;
  }

  public static MembersInjector<MySettingChangeActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<MySettingPresenter> mySettingPresenterProvider) {
    return new MySettingChangeActivity_MembersInjector(
        mNavigatorProvider, mySettingPresenterProvider);
  }

  @Override
  public void injectMembers(MySettingChangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each injection asks the provider again, so whether screens share a presenter depends on the
    // provider.
    instance.mySettingPresenter = mySettingPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the navigator untouched.
   */
  public static void injectMySettingPresenter(
      MySettingChangeActivity instance,
      Provider<MySettingPresenter> mySettingPresenterProvider) {
    instance.mySettingPresenter = mySettingPresenterProvider.get();
  }
}
