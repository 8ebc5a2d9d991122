/*
 * Dagger MembersInjector for ComplainHandle00Activity. It holds one navigator provider, passed in
 * through create or the constructor.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This activity declares no injected fields of its own. Injection only sets the navigator
 * inherited from the base activity.
 */
public final class ComplainHandle00Activity_MembersInjector implements MembersInjector<ComplainHandle00Activity> {
  private final Provider<Navigator> mNavigatorProvider;

  public ComplainHandle00Activity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // Checked only when Java assertions are enabled.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ComplainHandle00Activity> create(
      Provider<Navigator> mNavigatorProvider) {
    return new ComplainHandle00Activity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(ComplainHandle00Activity instance) {
    // A null activity is rejected with a NullPointerException that carries a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base activity's injector, which fills the navigator field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
