/*
 * Injects MessageCommentActivity, whose only field to fill is the navigator from its base
 * activity. injectMembers rejects a null instance and then delegates to the base activity's
 * injector.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommentActivity_MembersInjector implements MembersInjector<MessageCommentActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  public MessageCommentActivity_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // This check runs only with assertions enabled. Otherwise a null provider fails when the base
    // injector uses it.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<MessageCommentActivity> create(Provider<Navigator> mNavigatorProvider) {
    return new MessageCommentActivity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(MessageCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
