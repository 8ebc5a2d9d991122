/*
 * Fills a RepairManListByMethodActivity's injected fields from two providers: the navigator
 * through the base-activity injector and the presenter directly. create builds an instance holding
 * both providers, and injectMembers then pulls one value from each provider per call.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.mvp.presenters.RepairManListByMethodPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairManListByMethodActivity_MembersInjector
    implements MembersInjector<RepairManListByMethodActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RepairManListByMethodPresenter> mPresenterProvider;

  public RepairManListByMethodActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<RepairManListByMethodPresenter> mPresenterProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider fails later, inside injectMembers.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairManListByMethodActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<RepairManListByMethodPresenter> mPresenterProvider) {
    return new RepairManListByMethodActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairManListByMethodActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator is set before the presenter. Each call to get asks the provider again, so
    // whether activities share one presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RepairManListByMethodActivity instance,
      Provider<RepairManListByMethodPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
