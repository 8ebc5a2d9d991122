/*
 * Injects the base-class navigator into RepairHandle04Activity through
 * BaseActivity_MembersInjector. The activity declares no injected field of its own, so the
 * navigator is the only value set.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle04Activity_MembersInjector
    implements MembersInjector<RepairHandle04Activity> {
  private final Provider<Navigator> mNavigatorProvider;

  public RepairHandle04Activity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<RepairHandle04Activity> create(
      Provider<Navigator> mNavigatorProvider) {
    return new RepairHandle04Activity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(RepairHandle04Activity instance) {
    // Throws before delegating, so a null activity never reaches BaseActivity_MembersInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
