/*
 * Dagger members injector for VisitorRecordActivity. create wraps a navigator provider and a
 * presenter provider. injectMembers first fills the inherited navigator through the base
 * activity's injector, then sets the presenter field from its provider. The static injectPresenter
 * sets only the presenter, for callers that inject that field alone.
 */
package com.elbedor.manage.modules.visitormodule.activity;

import com.elbedor.manage.mvp.presenters.VisitorRecordPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorRecordActivity_MembersInjector
    implements MembersInjector<VisitorRecordActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<VisitorRecordPresenter> presenterProvider;

  public VisitorRecordActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<VisitorRecordPresenter> presenterProvider) {
    // These asserts only run when Java assertions are enabled, so otherwise a null provider
    // surfaces later, when get is called.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisitorRecordActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<VisitorRecordPresenter> presenterProvider) {
    return new VisitorRecordActivity_MembersInjector(mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VisitorRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // get is called on every injection, so whether the activity receives a shared or a fresh
    // presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      VisitorRecordActivity instance, Provider<VisitorRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
