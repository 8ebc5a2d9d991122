/*
 * Injects both dependencies of ComplainDetailActivity from providers supplied at creation: first
 * the navigator, through the base activity's injector, then mPresenter directly. Each
 * injectMembers call asks the presenter provider for a value with get(); whether that value is a
 * new instance depends on the provider's scoping.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import com.elbedor.manage.mvp.presenters.ComplainDetailPresenter;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ComplainDetailActivity's injected fields: the navigator declared in the base activity and
 * mPresenter.
 */
public final class ComplainDetailActivity_MembersInjector implements MembersInjector<ComplainDetailActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<ComplainDetailPresenter> mPresenterProvider;

  public ComplainDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<ComplainDetailPresenter> mPresenterProvider) {
    // These asserts check only when Java assertions are enabled; without them a null provider
    // fails later, in injectMembers.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainDetailActivity> create(Provider<Navigator> mNavigatorProvider, Provider<ComplainDetailPresenter> mPresenterProvider) {
    return new ComplainDetailActivity_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainDetailActivity instance) {
    // A null instance is rejected with an explicit message instead of failing on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is set first, then this class's own.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter, for callers that inject that field alone.
   */
  public static void injectMPresenter(ComplainDetailActivity instance, Provider<ComplainDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
