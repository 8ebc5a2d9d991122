/*
 * Fills the injected fields of GroupHouseInspectionPendingActivity. The navigator is set through
 * the base activity's injector and mPresenter is set directly from its provider. The constructor
 * and create only keep the two providers. Each injection asks the providers again, so whether
 * instances are shared depends on how the providers are bound.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionPendingActivity_MembersInjector implements MembersInjector<GroupHouseInspectionPendingActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<GroupHouseInspectionPendingPresenter> mPresenterProvider;

  public GroupHouseInspectionPendingActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionPendingPresenter> mPresenterProvider) {
    // Null providers are rejected here only when assertions are enabled.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectionPendingActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionPendingPresenter> mPresenterProvider) {
    return new GroupHouseInspectionPendingActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionPendingActivity instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that fill fields one at a time.
   */
  public static void injectMPresenter(
      GroupHouseInspectionPendingActivity instance, Provider<GroupHouseInspectionPendingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
