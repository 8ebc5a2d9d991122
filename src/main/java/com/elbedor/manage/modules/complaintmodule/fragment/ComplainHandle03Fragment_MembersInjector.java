/*
 * Dagger injector that sets the fragment's presenter field from a provider, once per injectMembers
 * call.
 */
package com.elbedor.manage.modules.complaintmodule.fragment;

import com.elbedor.manage.mvp.presenters.ComplainHandle03Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter on a ComplainHandle03Fragment from its provider.
 */
public final class ComplainHandle03Fragment_MembersInjector implements MembersInjector<ComplainHandle03Fragment> {
  private final Provider<ComplainHandle03Presenter> mPresenterProvider;

  public ComplainHandle03Fragment_MembersInjector(Provider<ComplainHandle03Presenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails
    // later, at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainHandle03Fragment> create(Provider<ComplainHandle03Presenter> mPresenterProvider) {
    return new ComplainHandle03Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainHandle03Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ComplainHandle03Fragment instance, Provider<ComplainHandle03Presenter> mPresenterProvider) {
    // Unlike injectMembers, this skips the null check, so a null instance fails with
    // NullPointerException on the assignment.
    instance.mPresenter = mPresenterProvider.get();
  }
}
