/*
 * Fills the injected fields of BatchQueryBuildingFilterByRepairActivity through Dagger's
 * MembersInjector contract. It keeps a Provider for the base activity's Navigator and one for the
 * BatchQueryBuildingsSelectorPresenter, and takes a value from each only when injectMembers runs.
 */
package com.elbedor.manage.modules.housemodule.activity;

import com.elbedor.manage.mvp.presenters.BatchQueryBuildingsSelectorPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchQueryBuildingFilterByRepairActivity_MembersInjector implements MembersInjector<BatchQueryBuildingFilterByRepairActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<BatchQueryBuildingsSelectorPresenter> mPresenterProvider;

  public BatchQueryBuildingFilterByRepairActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<BatchQueryBuildingsSelectorPresenter> mPresenterProvider) {  
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BatchQueryBuildingFilterByRepairActivity> create(Provider<Navigator> mNavigatorProvider, Provider<BatchQueryBuildingsSelectorPresenter> mPresenterProvider) {  
      return new BatchQueryBuildingFilterByRepairActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BatchQueryBuildingFilterByRepairActivity instance) {  
    // Explicit check, because the constructor's asserts only run when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's Navigator is set first, then this class's presenter.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter; the Navigator is left as it is.
   */
  public static void injectMPresenter(BatchQueryBuildingFilterByRepairActivity instance, Provider<BatchQueryBuildingsSelectorPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
