/*
 * Fills in the activity's dependencies by forwarding to the base activity's injector. create wraps
 * a navigator provider, and injectMembers hands that provider to the base-class navigator
 * injection.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainHandle01Activity_MembersInjector implements MembersInjector<ComplainHandle01Activity> {
  private final Provider<Navigator> mNavigatorProvider;

  public ComplainHandle01Activity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // The provider must be non-null, which is checked only by an assert.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ComplainHandle01Activity> create(
      Provider<Navigator> mNavigatorProvider) {
    return new ComplainHandle01Activity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(ComplainHandle01Activity instance) {
    // A null target fails here with NullPointerException before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
