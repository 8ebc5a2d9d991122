/*
 * Dagger members injector for BaseActivity: it sets the activity's mNavigator field from a
 * Navigator provider, either through injectMembers on an instance or through the static
 * injectMNavigator.
 */
package com.elbedor.manage.ui.base;

import com.elbedor.manage.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  public BaseActivity_MembersInjector(Provider<Navigator> mNavigatorProvider) {  
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Navigator> mNavigatorProvider) {  
      return new BaseActivity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    // A null activity is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNavigator = mNavigatorProvider.get();
  }

  /**
   * Has no null check of its own, unlike injectMembers.
   */
  public static void injectMNavigator(BaseActivity instance, Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }
}
