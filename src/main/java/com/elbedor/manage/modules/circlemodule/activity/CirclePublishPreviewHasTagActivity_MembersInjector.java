/*
 * Fills a CirclePublishPreviewHasTagActivity's injected members for Dagger: the base-class
 * navigator through BaseActivity_MembersInjector and the presenter field from its provider. Both
 * providers are asserted non-null at construction, and create is the factory that pairs them.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import com.elbedor.manage.mvp.presenters.CirclePublishByTagPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CirclePublishPreviewHasTagActivity_MembersInjector implements MembersInjector<CirclePublishPreviewHasTagActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<CirclePublishByTagPresenter> presenterProvider;

  public CirclePublishPreviewHasTagActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<CirclePublishByTagPresenter> presenterProvider) {
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CirclePublishPreviewHasTagActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<CirclePublishByTagPresenter> presenterProvider) {
    return new CirclePublishPreviewHasTagActivity_MembersInjector(
        mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CirclePublishPreviewHasTagActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator, declared in the base class, is set before this class's own presenter field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter from the given provider and leaves the navigator untouched.
   */
  public static void injectPresenter(
      CirclePublishPreviewHasTagActivity instance,
      Provider<CirclePublishByTagPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
