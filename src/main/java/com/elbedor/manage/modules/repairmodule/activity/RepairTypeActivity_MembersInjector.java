/*
 * Fills a RepairTypeActivity's injected fields: the navigator through the base-activity injector
 * and mPresenter from its provider. create wraps the two providers, and injectMembers reads both
 * on every call. injectMPresenter sets only the presenter, from a provider passed in.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.mvp.presenters.RepairTypePresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairTypeActivity_MembersInjector implements MembersInjector<RepairTypeActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RepairTypePresenter> mPresenterProvider;

  public RepairTypeActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<RepairTypePresenter> mPresenterProvider) {
    // Null providers are caught here only when assertions are enabled with -ea.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairTypeActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<RepairTypePresenter> mPresenterProvider) {
    return new RepairTypeActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairTypeActivity instance) {
    // A null activity fails at once with a NullPointerException rather than partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RepairTypeActivity instance, Provider<RepairTypePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
