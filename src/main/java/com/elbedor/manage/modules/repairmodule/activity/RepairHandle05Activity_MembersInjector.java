/*
 * Injects the dependencies of RepairHandle05Activity, whose only injected member is the navigator.
 * That step is delegated to the base activity's injector helper. The constructor and the static
 * create factory only hold the given provider.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle05Activity_MembersInjector
    implements MembersInjector<RepairHandle05Activity> {
  private final Provider<Navigator> mNavigatorProvider;

  public RepairHandle05Activity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // This assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored unchecked.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RepairHandle05Activity> create(
      Provider<Navigator> mNavigatorProvider) {
    return new RepairHandle05Activity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(RepairHandle05Activity instance) {
    // A null activity is rejected with NullPointerException before any member is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
