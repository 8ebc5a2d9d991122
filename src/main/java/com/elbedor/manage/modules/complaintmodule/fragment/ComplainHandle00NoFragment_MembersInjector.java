/*
 * Dagger injector that fills ComplainHandle00NoFragment's mPresenter from a provider of
 * ComplainHandle00Presenter. create builds the injector around the provider, and injectMembers
 * sets the field on a given fragment.
 */
package com.elbedor.manage.modules.complaintmodule.fragment;

import com.elbedor.manage.mvp.presenters.ComplainHandle00Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplainHandle00NoFragment_MembersInjector implements MembersInjector<ComplainHandle00NoFragment> {
  private final Provider<ComplainHandle00Presenter> mPresenterProvider;

  public ComplainHandle00NoFragment_MembersInjector(Provider<ComplainHandle00Presenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplainHandle00NoFragment> create(Provider<ComplainHandle00Presenter> mPresenterProvider) {
      return new ComplainHandle00NoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplainHandle00NoFragment instance) {
    // A null target fails with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets the same field on the given instance from the given provider, with no
   * null check.
   */
  public static void injectMPresenter(ComplainHandle00NoFragment instance, Provider<ComplainHandle00Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
