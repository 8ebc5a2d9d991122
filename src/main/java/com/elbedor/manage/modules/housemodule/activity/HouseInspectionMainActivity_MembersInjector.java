/*
 * Fills a HouseInspectionMainActivity's injected fields from one Navigator provider. injectMembers
 * rejects a null instance and then hands the provider to the base-activity injector, so the
 * navigator field is set the same way as on the base activity.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseInspectionMainActivity_MembersInjector
    implements MembersInjector<HouseInspectionMainActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  public HouseInspectionMainActivity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // The assert only runs when JVM assertions are enabled, so otherwise a null provider is stored
    // and fails later, at injection time.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<HouseInspectionMainActivity> create(
      Provider<Navigator> mNavigatorProvider) {
    return new HouseInspectionMainActivity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(HouseInspectionMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
