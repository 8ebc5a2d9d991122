package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.mvp.presenters.RepairListPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the navigator field declared on the base activity and this activity's presenter field.
 */
public final class RepairListActivity_MembersInjector implements MembersInjector<RepairListActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RepairListPresenter> presenterProvider;

  public RepairListActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<RepairListPresenter> presenterProvider) {
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairListActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<RepairListPresenter> presenterProvider) {
    return new RepairListActivity_MembersInjector(mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RepairListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RepairListActivity instance, Provider<RepairListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
