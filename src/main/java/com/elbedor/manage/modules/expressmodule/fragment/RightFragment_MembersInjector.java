/*
 * Writes a RightPresenter from a Provider into RightFragment's package-visible mPresenter field.
 * Each injection asks the provider again, so whether two fragments share one presenter depends on
 * that provider.
 */
package com.elbedor.manage.modules.expressmodule.fragment;

import com.elbedor.manage.mvp.presenters.RightPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RightFragment_MembersInjector implements MembersInjector<RightFragment> {
  private final Provider<RightPresenter> mPresenterProvider;

  public RightFragment_MembersInjector(Provider<RightPresenter> mPresenterProvider) {
    // assert runs only when assertions are enabled. Otherwise a null provider is stored and fails
    // later at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RightFragment> create(Provider<RightPresenter> mPresenterProvider) {
    return new RightFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RightFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(RightFragment instance, Provider<RightPresenter> mPresenterProvider) {
    // Unlike injectMembers, this has no null check on instance, so a null target throws when the
    // field is written.
    instance.mPresenter = mPresenterProvider.get();
  }
}
