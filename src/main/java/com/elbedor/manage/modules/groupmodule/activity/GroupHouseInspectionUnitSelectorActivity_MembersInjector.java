/*
 * Sets the navigator and presenter fields of the unit selector activity from the two providers it
 * holds. The constructor, or create, stores the providers. injectMembers writes the navigator
 * through the base activity's injector and then the presenter from its provider.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionUnitSelectorPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionUnitSelectorActivity_MembersInjector
    implements
    MembersInjector<GroupHouseInspectionUnitSelectorActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GroupHouseInspectionUnitSelectorPresenter>
      mPresenterProvider;

  public GroupHouseInspectionUnitSelectorActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionUnitSelectorPresenter>
          mPresenterProvider) {
    // The asserts check the providers only when assertions are enabled; otherwise a null provider
    // fails later, during injection.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectionUnitSelectorActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionUnitSelectorPresenter>
          mPresenterProvider) {
    return new GroupHouseInspectionUnitSelectorActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionUnitSelectorActivity instance) {
    // A null target fails at once with a clear message rather than partway through the field
    // writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // The presenter is read from its provider on each injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the navigator untouched.
   */
  public static void injectMPresenter(
      GroupHouseInspectionUnitSelectorActivity instance,
      Provider<GroupHouseInspectionUnitSelectorPresenter>
          mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
