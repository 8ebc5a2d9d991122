/*
 * Fills the injected fields of BatchQueryBuildingFilterActivity through Dagger's MembersInjector
 * contract. It keeps one Provider for the Navigator held by the base activity and one for the
 * presenter, and takes a value from each only when injectMembers runs.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectionBuildingsSelectorPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchQueryBuildingFilterActivity_MembersInjector implements MembersInjector<BatchQueryBuildingFilterActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<GroupHouseInspectionBuildingsSelectorPresenter> mPresenterProvider;

  public BatchQueryBuildingFilterActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionBuildingsSelectorPresenter> mPresenterProvider) {  
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BatchQueryBuildingFilterActivity> create(Provider<Navigator> mNavigatorProvider, Provider<GroupHouseInspectionBuildingsSelectorPresenter> mPresenterProvider) {  
      return new BatchQueryBuildingFilterActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BatchQueryBuildingFilterActivity instance) {  
    // Explicit check, because the asserts in the constructor only run when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class field first through the base injector, then this class's own presenter field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, leaving the Navigator untouched.
   */
  public static void injectMPresenter(BatchQueryBuildingFilterActivity instance, Provider<GroupHouseInspectionBuildingsSelectorPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
