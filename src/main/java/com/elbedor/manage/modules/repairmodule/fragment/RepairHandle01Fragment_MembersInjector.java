/*
 * Fills the fragment's package-visible mPresenter field from a Provider, so the fragment gets its
 * presenter without building it; injectMembers, or the static injectMPresenter, is called on a
 * fragment that already exists.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import com.elbedor.manage.mvp.presenters.RepairHandle01Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle01Fragment_MembersInjector implements MembersInjector<RepairHandle01Fragment> {
  private final Provider<RepairHandle01Presenter> mPresenterProvider;

  public RepairHandle01Fragment_MembersInjector(Provider<RepairHandle01Presenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairHandle01Fragment> create(Provider<RepairHandle01Presenter> mPresenterProvider) {  
      return new RepairHandle01Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairHandle01Fragment instance) {  
    // Rejects a null fragment with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(RepairHandle01Fragment instance, Provider<RepairHandle01Presenter> mPresenterProvider) {  
    // Does the same assignment as injectMembers but without the null check, so a null instance
    // fails at the field write instead.
    instance.mPresenter = mPresenterProvider.get();
  }
}
