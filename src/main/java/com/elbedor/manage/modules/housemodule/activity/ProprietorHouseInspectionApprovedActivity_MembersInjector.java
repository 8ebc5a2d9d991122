/*
 * Injects a navigator and a presenter into ProprietorHouseInspectionApprovedActivity from
 * providers given at construction. create wraps the constructor, injectMembers fills both fields
 * on a given activity, and injectMPresenter fills only the presenter.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionApprovedPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProprietorHouseInspectionApprovedActivity_MembersInjector implements MembersInjector<ProprietorHouseInspectionApprovedActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  
  private final Provider<ProprietorHouseInspectionApprovedPresenter> mPresenterProvider;
  
  /**
   * The asserts run only when Java assertions are enabled; otherwise null providers are accepted
   * here and fail later when get is called.
   */
  public ProprietorHouseInspectionApprovedActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<ProprietorHouseInspectionApprovedPresenter> mPresenterProvider) {
    assert (mNavigatorProvider != null);
    this.mNavigatorProvider = mNavigatorProvider;
    assert (mPresenterProvider != null);
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<ProprietorHouseInspectionApprovedActivity> create(Provider<Navigator> mNavigatorProvider, Provider<ProprietorHouseInspectionApprovedPresenter> mPresenterProvider) {
    return new ProprietorHouseInspectionApprovedActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }
  
  @Override
  public void injectMembers(ProprietorHouseInspectionApprovedActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The navigator field belongs to the base activity, so that class's injector sets it; the
      // presenter is then fetched from its provider at each injection.
      BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
      instance.mPresenter = mPresenterProvider.get();
    }
  }
  
  public static void injectMPresenter(ProprietorHouseInspectionApprovedActivity instance, Provider<ProprietorHouseInspectionApprovedPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
