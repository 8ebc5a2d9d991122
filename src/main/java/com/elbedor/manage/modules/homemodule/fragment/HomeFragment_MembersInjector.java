/*
 * Sets HomeFragment's mPresenter from a provider. create builds the injector, and injectMembers
 * asks the provider for a presenter on each call, so whether fragments share one presenter depends
 * on the provider.
 */
package com.elbedor.manage.modules.homemodule.fragment;

import com.elbedor.manage.mvp.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector of HomeFragment: sets its package-private mPresenter field.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    // The assert fires only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      // The instance method rejects null explicitly; the static injectMPresenter below
      // dereferences its instance directly.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(HomeFragment instance, Provider<HomePresenter> mPresenterProvider) {
    // Static form for callers that hold only a provider, with no injector object.
    instance.mPresenter = mPresenterProvider.get();
  }
}
