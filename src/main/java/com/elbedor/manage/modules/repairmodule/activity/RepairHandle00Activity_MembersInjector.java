/*
 * Fills the injected fields of RepairHandle00Activity: the base-class navigator through
 * BaseActivity_MembersInjector, then mPresenter from its provider. The constructor and create only
 * hold the two providers, and each injectMembers call asks them for fresh values.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.mvp.presenters.RepairHandle00Presenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle00Activity_MembersInjector
    implements MembersInjector<RepairHandle00Activity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RepairHandle00Presenter> mPresenterProvider;

  public RepairHandle00Activity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<RepairHandle00Presenter> mPresenterProvider) {
    // These checks run only when assertions are enabled.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairHandle00Activity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<RepairHandle00Presenter> mPresenterProvider) {
    return new RepairHandle00Activity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairHandle00Activity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // The provider's scope decides whether each call yields the same presenter or a new one.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the navigator untouched.
   */
  public static void injectMPresenter(
      RepairHandle00Activity instance, Provider<RepairHandle00Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
