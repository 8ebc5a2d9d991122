/*
 * Fills the fragment's package-visible mPresenter field from a Provider, so the fragment gets its
 * presenter without building it; injectMembers, or the static injectMPresenter, is called on a
 * fragment that already exists.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import com.elbedor.manage.mvp.presenters.RepairHandle03Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle03Fragment_MembersInjector implements MembersInjector<RepairHandle03Fragment> {
  private final Provider<RepairHandle03Presenter> mPresenterProvider;

  public RepairHandle03Fragment_MembersInjector(Provider<RepairHandle03Presenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairHandle03Fragment> create(Provider<RepairHandle03Presenter> mPresenterProvider) {  
      return new RepairHandle03Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairHandle03Fragment instance) {  
    // Rejects a null fragment with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(RepairHandle03Fragment instance, Provider<RepairHandle03Presenter> mPresenterProvider) {  
    // Does the same assignment as injectMembers but without the null check, so a null instance
    // fails at the field write instead.
    instance.mPresenter = mPresenterProvider.get();
  }
}
