/*
 * Fills the injectable fields of CirclePublishByTagActivity from providers. injectMembers first
 * hands the navigator field to the base activity's injector, then sets the presenter from its
 * provider's get. create only wraps the constructor, and injectPresenter sets the presenter alone
 * on an existing instance.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import com.elbedor.manage.mvp.presenters.CirclePublishByTagPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CirclePublishByTagActivity_MembersInjector implements MembersInjector<CirclePublishByTagActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<CirclePublishByTagPresenter> presenterProvider;

  public CirclePublishByTagActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<CirclePublishByTagPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider
    // goes unnoticed until it is used.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CirclePublishByTagActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<CirclePublishByTagPresenter> presenterProvider) {
    return new CirclePublishByTagActivity_MembersInjector(mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CirclePublishByTagActivity instance) {
    // A null target is rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is set before this class's own presenter field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CirclePublishByTagActivity instance,
      Provider<CirclePublishByTagPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
