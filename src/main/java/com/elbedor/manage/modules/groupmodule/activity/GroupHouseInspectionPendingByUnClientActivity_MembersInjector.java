/*
 * Fills the injected fields of GroupHouseInspectionPendingByUnClientActivity: the base activity's
 * injector sets the navigator, and then mPresenter is taken from its provider. The constructor and
 * create only store the two providers, so nothing is resolved until injectMembers or
 * injectMPresenter runs. Each call asks the providers again, and how they are bound decides
 * whether instances are shared.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingByUnClientPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionPendingByUnClientActivity_MembersInjector implements MembersInjector<GroupHouseInspectionPendingByUnClientActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<GroupHouseInspectionPendingByUnClientPresenter> mPresenterProvider;

  public GroupHouseInspectionPendingByUnClientActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionPendingByUnClientPresenter> mPresenterProvider) {
    // These provider checks run only when the runtime has assertions enabled.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectionPendingByUnClientActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionPendingByUnClientPresenter> mPresenterProvider) {
    return new GroupHouseInspectionPendingByUnClientActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionPendingByUnClientActivity instance) {
    // Throws a NullPointerException with a message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Base activity fields are set first, then this activity's own presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static helper that sets only the presenter from the given provider.
   */
  public static void injectMPresenter(
      GroupHouseInspectionPendingByUnClientActivity instance, Provider<GroupHouseInspectionPendingByUnClientPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
