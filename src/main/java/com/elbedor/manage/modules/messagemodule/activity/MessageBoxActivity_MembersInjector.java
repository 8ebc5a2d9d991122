/*
 * Fills MessageBoxActivity's injectable fields. The navigator is set through the base activity's
 * injector, and the presenter is taken from its provider. create builds the injector,
 * injectMembers does a full injection, and injectMPresenter sets only the presenter.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import com.elbedor.manage.mvp.presenters.MessageBoxPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBoxActivity_MembersInjector implements MembersInjector<MessageBoxActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<MessageBoxPresenter> mPresenterProvider;

  public MessageBoxActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<MessageBoxPresenter> mPresenterProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider fails later, when
    // injectMembers calls get() on it.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageBoxActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<MessageBoxPresenter> mPresenterProvider) {
    return new MessageBoxActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageBoxActivity instance) {
    // Rejecting null here gives a clear message instead of a failure deep inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // A fresh get() on each injection means the presenter's sharing depends on the provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MessageBoxActivity instance, Provider<MessageBoxPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
