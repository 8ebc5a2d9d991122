/*
 * Fills RepairAddActivity's injected fields from two providers. injectMembers rejects a null
 * activity, sets the navigator through the base activity's helper and then sets the presenter; the
 * static injectPresenter sets only the presenter and has no null check.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.mvp.presenters.RepairAddPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairAddActivity_MembersInjector
    implements MembersInjector<RepairAddActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<RepairAddPresenter> presenterProvider;

  public RepairAddActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<RepairAddPresenter> presenterProvider) {
    // These asserts only run when Java assertions are enabled, so normally a null provider would
    // be stored and would fail at get().
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepairAddActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<RepairAddPresenter> presenterProvider) {
    return new RepairAddActivity_MembersInjector(mNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RepairAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited navigator is set through BaseActivity_MembersInjector, and this class's own
    // presenter field is set directly after it.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each call to injectMembers takes a new value from the provider; whether it is the same
    // presenter each time depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RepairAddActivity instance, Provider<RepairAddPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
