/*
 * Fills the injectable fields of CirclePublishPreviewActivity from providers. injectMembers sets
 * the base activity's navigator first, through the base injector, and then sets the presenter from
 * its provider. create only wraps the constructor, and injectPresenter sets only the presenter
 * field on an existing instance.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import com.elbedor.manage.mvp.presenters.CirclePublishPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CirclePublishPreviewActivity_MembersInjector implements MembersInjector<CirclePublishPreviewActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<CirclePublishPresenter> presenterProvider;

  public CirclePublishPreviewActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<CirclePublishPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider
    // goes unnoticed until it is used.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CirclePublishPreviewActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<CirclePublishPresenter> presenterProvider) {
    return new CirclePublishPreviewActivity_MembersInjector(mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CirclePublishPreviewActivity instance) {
    // A null target is rejected with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is set before this class's own presenter field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CirclePublishPreviewActivity instance,
      Provider<CirclePublishPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
