/*
 * Sets the fragment's package-private mPresenter field from a Provider, through an instance made
 * by create and then injectMembers, or through the static injectMPresenter. Each call takes a
 * fresh get() from the provider, so whether screens share a presenter depends on that provider.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import com.elbedor.manage.mvp.presenters.RepairHandle01Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairPayFragment_MembersInjector implements MembersInjector<RepairPayFragment> {
  private final Provider<RepairHandle01Presenter> mPresenterProvider;

  public RepairPayFragment_MembersInjector(Provider<RepairHandle01Presenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairPayFragment> create(
      Provider<RepairHandle01Presenter> mPresenterProvider) {
    return new RepairPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairPayFragment instance) {
    // A null instance is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RepairPayFragment instance, Provider<RepairHandle01Presenter> mPresenterProvider) {
    // Unlike injectMembers, this does no null check on instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
