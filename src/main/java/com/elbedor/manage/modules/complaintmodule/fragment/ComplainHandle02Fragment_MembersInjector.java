/*
 * Dagger injector for ComplainHandle02Fragment. It holds a provider of ComplainHandle02Presenter,
 * and create wraps that provider in a new injector. injectMembers assigns a presenter from the
 * provider to the fragment's mPresenter field.
 */
package com.elbedor.manage.modules.complaintmodule.fragment;

import com.elbedor.manage.mvp.presenters.ComplainHandle02Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainHandle02Fragment_MembersInjector implements MembersInjector<ComplainHandle02Fragment> {
  private final Provider<ComplainHandle02Presenter> mPresenterProvider;

  public ComplainHandle02Fragment_MembersInjector(Provider<ComplainHandle02Presenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainHandle02Fragment> create(Provider<ComplainHandle02Presenter> mPresenterProvider) {
      return new ComplainHandle02Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainHandle02Fragment instance) {
    // A null fragment is refused with a NullPointerException, so the provider is never asked in
    // that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static helper performing the same assignment on the given instance from the given provider,
   * without checking for null.
   */
  public static void injectMPresenter(ComplainHandle02Fragment instance, Provider<ComplainHandle02Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
