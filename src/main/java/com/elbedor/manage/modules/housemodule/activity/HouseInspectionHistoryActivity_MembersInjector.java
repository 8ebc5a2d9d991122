/*
 * Fills a HouseInspectionHistoryActivity's injected fields from two providers. The navigator is
 * set through the base activity's injector, then the presenter is set directly. Instances come
 * from create, and injectMembers must run before the activity uses either field; a null activity
 * throws.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.HouseInspectionHistoryPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseInspectionHistoryActivity_MembersInjector implements MembersInjector<HouseInspectionHistoryActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<HouseInspectionHistoryPresenter> mPresenterProvider;

  public HouseInspectionHistoryActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<HouseInspectionHistoryPresenter> mPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HouseInspectionHistoryActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<HouseInspectionHistoryPresenter> mPresenterProvider) {
    return new HouseInspectionHistoryActivity_MembersInjector(
        mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HouseInspectionHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited navigator field is set first, then this class's presenter. Whether get()
    // returns a new presenter or a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter on an existing activity, leaving the navigator untouched.
   */
  public static void injectMPresenter(
      HouseInspectionHistoryActivity instance,
      Provider<HouseInspectionHistoryPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
