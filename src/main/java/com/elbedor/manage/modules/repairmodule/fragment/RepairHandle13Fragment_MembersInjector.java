/*
 * Sets the fragment's package-private mPresenter field from a Provider, through an instance made
 * by create and then injectMembers, or through the static injectMPresenter. Each call takes a
 * fresh get() from the provider, so whether fragments share a presenter depends on that provider.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import com.elbedor.manage.mvp.presenters.RepairHandle13Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle13Fragment_MembersInjector implements MembersInjector<RepairHandle13Fragment> {
  private final Provider<RepairHandle13Presenter> mPresenterProvider;

  public RepairHandle13Fragment_MembersInjector(
      Provider<RepairHandle13Presenter> mPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairHandle13Fragment> create(
      Provider<RepairHandle13Presenter> mPresenterProvider) {
    return new RepairHandle13Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairHandle13Fragment instance) {
    // A null instance is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      RepairHandle13Fragment instance, Provider<RepairHandle13Presenter> mPresenterProvider) {
    // Unlike injectMembers, this does no null check on instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}
