/*
 * Dagger injector for CourierAddActivity that keeps a Navigator provider and, on injectMembers,
 * hands the assignment to the base activity's injector.
 */
package com.elbedor.manage.modules.expressmodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This activity declares no injected fields of its own. Injection only sets the navigator
 * inherited from the base activity.
 */
public final class CourierAddActivity_MembersInjector implements MembersInjector<CourierAddActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  public CourierAddActivity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // Only checked with assertions enabled; without them a null provider is stored.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<CourierAddActivity> create(Provider<Navigator> mNavigatorProvider) {
    return new CourierAddActivity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(CourierAddActivity instance) {
    // Unlike the static base-class call below, injectMembers rejects a null activity up front.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
