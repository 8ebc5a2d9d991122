/*
 * Dagger injector that gives ComplainHandle01Fragment its ComplainHandle01Presenter. create wraps
 * a provider, and injectMembers takes one presenter from it per call and stores it in mPresenter.
 */
package com.elbedor.manage.modules.complaintmodule.fragment;

import com.elbedor.manage.mvp.presenters.ComplainHandle01Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainHandle01Fragment_MembersInjector implements MembersInjector<ComplainHandle01Fragment> {
  private final Provider<ComplainHandle01Presenter> mPresenterProvider;

  public ComplainHandle01Fragment_MembersInjector(Provider<ComplainHandle01Presenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainHandle01Fragment> create(Provider<ComplainHandle01Presenter> mPresenterProvider) {
      return new ComplainHandle01Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainHandle01Fragment instance) {
    // Rejects a null fragment with a NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, done statically for the given instance and provider, without
   * the null check.
   */
  public static void injectMPresenter(ComplainHandle01Fragment instance, Provider<ComplainHandle01Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
