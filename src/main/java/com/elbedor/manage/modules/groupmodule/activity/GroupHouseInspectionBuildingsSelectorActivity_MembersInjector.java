/*
 * Fills a buildings selector activity's injected fields from two Dagger providers. The navigator
 * is handed to the base activity's injector, and the presenter is set on the activity's own field.
 * Both providers are stored once at construction, so every injection asks each provider again
 * rather than reusing an earlier result. create is a static factory around the constructor, and
 * injectMPresenter lets the presenter alone be set from outside.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionBuildingsSelectorPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionBuildingsSelectorActivity_MembersInjector
    implements MembersInjector<GroupHouseInspectionBuildingsSelectorActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GroupHouseInspectionBuildingsSelectorPresenter> mPresenterProvider;

  public GroupHouseInspectionBuildingsSelectorActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionBuildingsSelectorPresenter> mPresenterProvider) {
    // A Java assert only runs when assertions are enabled, so without that a null provider is not
    // caught here and fails later at get().
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectionBuildingsSelectorActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionBuildingsSelectorPresenter> mPresenterProvider) {
    return new GroupHouseInspectionBuildingsSelectorActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionBuildingsSelectorActivity instance) {
    // A null instance is rejected at once, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator field belongs to the base activity, so it is set through the base activity's
    // injector before the presenter.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, with no null check on the instance.
   */
  public static void injectMPresenter(
      GroupHouseInspectionBuildingsSelectorActivity instance,
      Provider<GroupHouseInspectionBuildingsSelectorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
