/*
 * Injects the navigator into ProprietorHouseInspectionDealwithActivity. The activity has no
 * injected field of its own, so injectMembers only hands off to the base activity injector, and
 * create just wraps the constructor.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProprietorHouseInspectionDealwithActivity_MembersInjector implements MembersInjector<ProprietorHouseInspectionDealwithActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  
  public ProprietorHouseInspectionDealwithActivity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    assert (mNavigatorProvider != null);
    this.mNavigatorProvider = mNavigatorProvider;
  }
  
  public static MembersInjector<ProprietorHouseInspectionDealwithActivity> create(Provider<Navigator> mNavigatorProvider) {
    return new ProprietorHouseInspectionDealwithActivity_MembersInjector(mNavigatorProvider);
  }
  
  @Override
  public void injectMembers(ProprietorHouseInspectionDealwithActivity instance) {
    // A null activity throws NullPointerException; otherwise the navigator is fetched from the
    // provider and set through the base activity's injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
  }
}
