/*
 * Injects MessageImActivity, whose only injectable field is the navigator set by the base
 * activity's injector. A null instance is rejected with a NullPointerException.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageImActivity_MembersInjector implements MembersInjector<MessageImActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  public MessageImActivity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // This check runs only with assertions enabled. Otherwise a null provider fails when the base
    // injector uses it.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<MessageImActivity> create(Provider<Navigator> mNavigatorProvider) {
    return new MessageImActivity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(MessageImActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
