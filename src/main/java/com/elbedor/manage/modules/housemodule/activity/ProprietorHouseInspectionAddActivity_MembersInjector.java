/*
 * Fills an add-inspection activity's injected fields from two providers, one for the navigator and
 * one for the presenter. injectMembers rejects a null activity. It then sets the navigator through
 * the base activity's injector and assigns the presenter from its provider. injectMPresenter sets
 * only the presenter.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionAddPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProprietorHouseInspectionAddActivity_MembersInjector implements MembersInjector<ProprietorHouseInspectionAddActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ProprietorHouseInspectionAddPresenter> mPresenterProvider;

  public ProprietorHouseInspectionAddActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<ProprietorHouseInspectionAddPresenter> mPresenterProvider) {
    // Both providers are checked only by assertions, which run only when assertions are enabled.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProprietorHouseInspectionAddActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<ProprietorHouseInspectionAddPresenter> mPresenterProvider) {
    return new ProprietorHouseInspectionAddActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProprietorHouseInspectionAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's navigator field is filled before the presenter; each get() call asks the
    // provider for an instance.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that handle the navigator separately.
   */
  public static void injectMPresenter(
      ProprietorHouseInspectionAddActivity instance,
      Provider<ProprietorHouseInspectionAddPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
