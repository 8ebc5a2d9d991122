/*
 * Fills the presenter field of a MyCircleFragment from a Provider, either through a
 * MembersInjector instance or through the static injectPresenter. Both paths call get on the
 * provider, so whether each fragment receives a new presenter depends on how the provider is
 * bound.
 */
package com.elbedor.manage.modules.minemodules.fragment;

import com.elbedor.manage.mvp.presenters.MyCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCircleFragment_MembersInjector
    implements MembersInjector<MyCircleFragment> {
  private final Provider<MyCirclePresenter> presenterProvider;

  public MyCircleFragment_MembersInjector(Provider<MyCirclePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCircleFragment> create(
      Provider<MyCirclePresenter> presenterProvider) {
    return new MyCircleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCircleFragment instance) {
    // A null fragment fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyCircleFragment instance, Provider<MyCirclePresenter> presenterProvider) {
    // Performs the same field write as injectMembers, without the explicit null check.
    instance.presenter = presenterProvider.get();
  }
}
