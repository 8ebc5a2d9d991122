/*
 * Injects RepairHandle10Activity from two providers. The navigator is set through the base
 * activity's injector helper, and the presenter is assigned straight to the package-visible
 * mPresenter field. injectMPresenter performs the presenter step alone.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.mvp.presenters.RepairHandle10Presenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle10Activity_MembersInjector
    implements MembersInjector<RepairHandle10Activity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RepairHandle10Presenter> mPresenterProvider;

  public RepairHandle10Activity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<RepairHandle10Presenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise null providers are stored
    // unchecked.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairHandle10Activity> create(
      Provider<Navigator> mNavigatorProvider, Provider<RepairHandle10Presenter> mPresenterProvider) {
    return new RepairHandle10Activity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairHandle10Activity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each injection calls get once, so whether the activity receives a new or shared presenter
    // depends on the provider. The navigator is always set before it.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RepairHandle10Activity instance, Provider<RepairHandle10Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
