/*
 * Fills the navigator field that the dealing activity inherits from the base activity. That is the
 * only field this injector sets.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectionDealwithActivity_MembersInjector
    implements MembersInjector<GroupHouseInspectionDealwithActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  public GroupHouseInspectionDealwithActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider) {
    // The assert only runs when assertions are enabled, so it does not reliably reject a null
    // provider.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<GroupHouseInspectionDealwithActivity> create(
      Provider<Navigator> mNavigatorProvider) {
    return new GroupHouseInspectionDealwithActivity_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectionDealwithActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base activity's navigator is injected; this activity has no injected fields of its
    // own here.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
