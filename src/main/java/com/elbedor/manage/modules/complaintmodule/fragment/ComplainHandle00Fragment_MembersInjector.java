/*
 * Sets a ComplainHandle00Fragment's presenter field from a provider. The static create method
 * wraps the provider in a new injector. injectMembers rejects a null fragment and takes a fresh
 * presenter on each call.
 */
package com.elbedor.manage.modules.complaintmodule.fragment;

import com.elbedor.manage.mvp.presenters.ComplainHandle00Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainHandle00Fragment_MembersInjector implements MembersInjector<ComplainHandle00Fragment> {
  private final Provider<ComplainHandle00Presenter> mPresenterProvider;

  public ComplainHandle00Fragment_MembersInjector(Provider<ComplainHandle00Presenter> mPresenterProvider) {
    // The non-null check runs only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainHandle00Fragment> create(Provider<ComplainHandle00Presenter> mPresenterProvider) {
    return new ComplainHandle00Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainHandle00Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }


  /**
   * Sets the same field as injectMembers, but without the null check on instance.
   */
  public static void injectMPresenter(ComplainHandle00Fragment instance,
      Provider<ComplainHandle00Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
