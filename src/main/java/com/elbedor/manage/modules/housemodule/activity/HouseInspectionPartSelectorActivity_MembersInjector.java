/*
 * Fills the part-selector activity's injected fields from two providers. After rejecting a null
 * instance, injectMembers sets the navigator through the base-activity injector, then sets the
 * presenter directly. The static injectMPresenter sets only the presenter, from a provider passed
 * in on each call.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.HouseInspectionPartSelectorPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseInspectionPartSelectorActivity_MembersInjector
    implements MembersInjector<HouseInspectionPartSelectorActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<HouseInspectionPartSelectorPresenter> mPresenterProvider;

  public HouseInspectionPartSelectorActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<HouseInspectionPartSelectorPresenter> mPresenterProvider) {
    // These asserts run only when JVM assertions are enabled; without them a null provider is
    // stored and fails at the first injection.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseInspectionPartSelectorActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<HouseInspectionPartSelectorPresenter> mPresenterProvider) {
    return new HouseInspectionPartSelectorActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseInspectionPartSelectorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Every injection calls get once, so the provider's scope decides whether separate activities
    // share a presenter instance.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Does the same presenter step as injectMembers, without checking for a null instance or
   * touching the navigator.
   */
  public static void injectMPresenter(
      HouseInspectionPartSelectorActivity instance,
      Provider<HouseInspectionPartSelectorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
