/*
 * Fills an activity's injected fields from two providers. The navigator field is set through the
 * base activity's injector first, then the presenter field is set. Each injection calls the
 * provider's get, so whether the activity receives a shared or a new presenter depends on that
 * provider's scope.
 */
package com.elbedor.manage.modules.homemodule.activity;

import com.elbedor.manage.mvp.presenters.CommunityListPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityListActivity_MembersInjector
  implements MembersInjector<CommunityListActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<CommunityListPresenter> mPresenterProvider;

  public CommunityListActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<CommunityListPresenter> mPresenterProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is
    // accepted and fails later at get.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityListActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<CommunityListPresenter> mPresenterProvider) {
    return new CommunityListActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityListActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled before the subclass field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and does no null check on the instance.
   */
  public static void injectMPresenter(
      CommunityListActivity instance, Provider<CommunityListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
