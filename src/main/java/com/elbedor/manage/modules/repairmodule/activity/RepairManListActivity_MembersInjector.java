/*
 * Dagger members injector for RepairManListActivity. create wraps the two providers, and
 * injectMembers fills an existing activity in a fixed order, calling get on each provider every
 * time it injects. Both providers are held for the injector's lifetime, so each injection asks
 * them for its value again.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import com.elbedor.manage.mvp.presenters.RepairManListPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of RepairManListActivity: the navigator declared on the base
 * activity, then the presenter.
 */
public final class RepairManListActivity_MembersInjector
    implements MembersInjector<RepairManListActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RepairManListPresenter> mPresenterProvider;

  public RepairManListActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<RepairManListPresenter> mPresenterProvider) {
    // Null providers are rejected here only when assertions are enabled at runtime.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairManListActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<RepairManListPresenter> mPresenterProvider) {
    return new RepairManListActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairManListActivity instance) {
    // Rejects a null activity before any field is touched, so injection never half-fills a null
    // reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator field belongs to the base activity, so the base injector sets it; this class
    // adds only what the subclass declares.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter, for callers that inject one field at a time rather than through
   * injectMembers.
   */
  public static void injectMPresenter(
      RepairManListActivity instance, Provider<RepairManListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
