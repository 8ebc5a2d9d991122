/*
 * Fills the injected fields of a CourierListActivity: the base activity's navigator through that
 * class's own injector, and the CourierHistoryPresenter from its provider. The activity requests
 * this through its component in onCreate, before it attaches the presenter.
 */
package com.elbedor.manage.modules.expressmodule.activity;

import com.elbedor.manage.mvp.presenters.CourierHistoryPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourierListActivity_MembersInjector implements MembersInjector<CourierListActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<CourierHistoryPresenter> mPresenterProvider;

  public CourierListActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<CourierHistoryPresenter> mPresenterProvider) {  
    // These checks act only with Java assertions enabled; otherwise a null provider surfaces
    // later, when get is called.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourierListActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<CourierHistoryPresenter> mPresenterProvider) {
      return new CourierListActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CourierListActivity instance) {
    // Fails fast on a null activity, so neither field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator is set first, then the presenter is read from its provider on every injection.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the presenter field alone, without touching the navigator.
   */
  public static void injectMPresenter(
      CourierListActivity instance, Provider<CourierHistoryPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
