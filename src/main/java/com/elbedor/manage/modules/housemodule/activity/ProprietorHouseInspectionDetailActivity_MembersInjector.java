/*
 * Dagger MembersInjector for the detail activity. It holds providers for the navigator and the
 * presenter; injectMembers sets the navigator through the base activity's injector, then assigns
 * mPresenter from its provider's get().
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionDetailPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProprietorHouseInspectionDetailActivity_MembersInjector implements MembersInjector<ProprietorHouseInspectionDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ProprietorHouseInspectionDetailPresenter> mPresenterProvider;

  public ProprietorHouseInspectionDetailActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<ProprietorHouseInspectionDetailPresenter> mPresenterProvider) {
    // These asserts are checked only when JVM assertions are enabled.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProprietorHouseInspectionDetailActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<ProprietorHouseInspectionDetailPresenter> mPresenterProvider) {
    return new ProprietorHouseInspectionDetailActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProprietorHouseInspectionDetailActivity instance) {
    // A null instance throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each injection calls get() once, so scoping decides whether the activity receives a shared
    // presenter or a new one.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the navigator as it is.
   */
  public static void injectMPresenter(
      ProprietorHouseInspectionDetailActivity instance,
      Provider<ProprietorHouseInspectionDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
