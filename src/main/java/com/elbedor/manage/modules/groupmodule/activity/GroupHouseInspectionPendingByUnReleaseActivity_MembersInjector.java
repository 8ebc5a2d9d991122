/*
 * Sets the two injected fields of the pending-submission activity from providers. The constructor,
 * or create, stores a Navigator provider and a presenter provider. injectMembers then sets the
 * navigator through the base activity's injector and the presenter from its provider, in that
 * order.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingByUnReleasePresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionPendingByUnReleaseActivity_MembersInjector
    implements
    MembersInjector<GroupHouseInspectionPendingByUnReleaseActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<GroupHouseInspectionPendingByUnReleasePresenter> mPresenterProvider;

  public GroupHouseInspectionPendingByUnReleaseActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionPendingByUnReleasePresenter>
          mPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, during injection.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectionPendingByUnReleaseActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<GroupHouseInspectionPendingByUnReleasePresenter>
          mPresenterProvider) {
    return new GroupHouseInspectionPendingByUnReleaseActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionPendingByUnReleaseActivity instance) {
    // A null target fails at once with a clear message rather than partway through the field
    // writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each call takes a value from the provider; whether that is a new presenter depends on how
    // the provider is bound.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the navigator as it is, for callers that inject that field
   * alone.
   */
  public static void injectMPresenter(
      GroupHouseInspectionPendingByUnReleaseActivity instance,
      Provider<GroupHouseInspectionPendingByUnReleasePresenter>
          mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
