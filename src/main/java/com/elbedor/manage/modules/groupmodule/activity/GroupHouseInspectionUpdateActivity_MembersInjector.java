/*
 * A Dagger MembersInjector for the update activity. It holds providers for Navigator and the
 * presenter. injectMembers sets the navigator through the base activity's injector, then assigns a
 * fresh presenter instance from its provider.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionUpdatePresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionUpdateActivity_MembersInjector
    implements MembersInjector<GroupHouseInspectionUpdateActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GroupHouseInspectionUpdatePresenter> mPresenterProvider;

  public GroupHouseInspectionUpdateActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionUpdatePresenter> mPresenterProvider) {
    // These asserts only run when JVM assertions are enabled.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectionUpdateActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionUpdatePresenter> mPresenterProvider) {
    return new GroupHouseInspectionUpdateActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionUpdateActivity instance) {
    // A null instance fails fast with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, then this class's own presenter field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static helper that injects only the presenter field.
   */
  public static void injectMPresenter(
      GroupHouseInspectionUpdateActivity instance,
      Provider<GroupHouseInspectionUpdatePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
