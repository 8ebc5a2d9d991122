/*
 * Fills the injected fields of the households selector activity from Dagger providers. The
 * navigator is set through the base activity's injector and the presenter is assigned directly.
 * Each injectMembers call takes a fresh get() from both providers.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionHouseholdsSelectorPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionHouseholdsSelectorActivity_MembersInjector implements MembersInjector<GroupHouseInspectionHouseholdsSelectorActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GroupHouseInspectionHouseholdsSelectorPresenter> mPresenterProvider;

  public GroupHouseInspectionHouseholdsSelectorActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionHouseholdsSelectorPresenter> mPresenterProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider surfaces
    // later, at get().
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectionHouseholdsSelectorActivity> create(Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionHouseholdsSelectorPresenter> mPresenterProvider) {
    return new GroupHouseInspectionHouseholdsSelectorActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionHouseholdsSelectorActivity instance) {
    // A null instance fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is filled first, then this class's own presenter field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Lets a caller set only the presenter, without touching the navigator.
   */
  public static void injectMPresenter(GroupHouseInspectionHouseholdsSelectorActivity instance, Provider<GroupHouseInspectionHouseholdsSelectorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
