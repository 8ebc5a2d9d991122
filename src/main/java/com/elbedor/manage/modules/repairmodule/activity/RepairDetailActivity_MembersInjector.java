/*
 * Fills the injected members of RepairDetailActivity from two providers. The navigator is set
 * through the base activity's injector and the presenter is taken from its own provider. The null
 * checks in the constructor use assert, so they run only when assertions are enabled.
 * injectMembers rejects a null activity with an exception.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.mvp.presenters.RepairDetailPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairDetailActivity_MembersInjector implements MembersInjector<RepairDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<RepairDetailPresenter> mPresenterProvider;

  public RepairDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<RepairDetailPresenter> mPresenterProvider) {  
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairDetailActivity> create(Provider<Navigator> mNavigatorProvider, Provider<RepairDetailPresenter> mPresenterProvider) {  
      return new RepairDetailActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is filled first, then this class's own presenter.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // get() is called on each injection; whether a new presenter results depends on the provider's
    // scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, leaving the navigator untouched.
   */
  public static void injectMPresenter(RepairDetailActivity instance, Provider<RepairDetailPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
