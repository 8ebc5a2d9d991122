/*
 * Injects DistrbutionMainActivity, whose only injected field is the navigator inherited from the
 * base activity, set through the base activity's injector. injectMembers rejects a null instance
 * with NullPointerException.
 */
package com.elbedor.manage.modules.minemodules.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistrbutionMainActivity_MembersInjector implements MembersInjector<DistrbutionMainActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  public DistrbutionMainActivity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // This check only runs with assertions enabled, so otherwise a null provider fails later,
    // during injection.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<DistrbutionMainActivity> create(
      Provider<Navigator> mNavigatorProvider) {
    return new DistrbutionMainActivity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(DistrbutionMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
