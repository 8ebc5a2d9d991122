/*
 * Fills the detail activity's injected fields from two Dagger providers. The navigator is set
 * through the base activity's injector, and the presenter is set directly on the activity's field.
 * The providers are kept from construction, and each injection calls get() on them afresh. create
 * wraps the constructor, and injectMPresenter sets only the presenter.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionDetailPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionDetailActivity_MembersInjector
    implements MembersInjector<GroupHouseInspectionDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GroupHouseInspectionDetailPresenter> mPresenterProvider;

  public GroupHouseInspectionDetailActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionDetailPresenter> mPresenterProvider) {
    // The assert only runs with assertions enabled, so a null provider may pass here and fail
    // later at get().
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectionDetailActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionDetailPresenter> mPresenterProvider) {
    return new GroupHouseInspectionDetailActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled first, then the presenter that onCreate uses right after
    // injection.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Assigns only the presenter, with no null check on the instance.
   */
  public static void injectMPresenter(
      GroupHouseInspectionDetailActivity instance,
      Provider<GroupHouseInspectionDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
