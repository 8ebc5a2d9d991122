/*
 * Fills a ComplaintAddActivity's injected fields from two providers: the navigator, set through
 * the base activity's injector, and then the presenter. The static create method wraps the two
 * providers in a new injector. injectMembers rejects a null target and takes a fresh value from
 * each provider on every call. injectPresenter sets only the presenter field and skips the
 * navigator.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import com.elbedor.manage.mvp.presenters.ComplaintAddPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintAddActivity_MembersInjector implements MembersInjector<ComplaintAddActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ComplaintAddPresenter> presenterProvider;

  public ComplaintAddActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<ComplaintAddPresenter> presenterProvider) {
    // Both providers must be non-null, but the asserts check this only when assertions are enabled
    // at runtime.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplaintAddActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<ComplaintAddPresenter> presenterProvider) {
    return new ComplaintAddActivity_MembersInjector(mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComplaintAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator goes through the base activity's own injector, so the ComplaintAddActivity
    // stays in step with how that field is filled, and this runs before the presenter is set.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ComplaintAddActivity instance, Provider<ComplaintAddPresenter> presenterProvider) {
    // Unlike injectMembers, there is no null check here, so a null instance fails at the field
    // write.
    instance.presenter = presenterProvider.get();
  }
}
