/*
 * Injects RepairHandle12Activity, whose only injected member is the navigator, by handing the
 * provider to the base activity's injector helper. The static create factory just wraps the
 * constructor.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle12Activity_MembersInjector
    implements MembersInjector<RepairHandle12Activity> {
  private final Provider<Navigator> mNavigatorProvider;

  public RepairHandle12Activity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // This assert runs only with assertions enabled; otherwise a null provider is stored
    // unchecked.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RepairHandle12Activity> create(
      Provider<Navigator> mNavigatorProvider) {
    return new RepairHandle12Activity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(RepairHandle12Activity instance) {
    // A null activity is rejected with NullPointerException before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
