/*
 * Fills the fragment's package-visible mPresenter field from a Provider, so the fragment gets its
 * presenter without building it; injectMembers, or the static injectMPresenter, is called on a
 * fragment that already exists.
 */
package com.elbedor.manage.modules.repairmodule.fragment;

import com.elbedor.manage.mvp.presenters.RepairHandle04Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairHandle04Fragment_MembersInjector implements MembersInjector<RepairHandle04Fragment> {
  private final Provider<RepairHandle04Presenter> mPresenterProvider;

  public RepairHandle04Fragment_MembersInjector(Provider<RepairHandle04Presenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairHandle04Fragment> create(Provider<RepairHandle04Presenter> mPresenterProvider) {  
      return new RepairHandle04Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairHandle04Fragment instance) {  
    // Rejects a null fragment with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(RepairHandle04Fragment instance, Provider<RepairHandle04Presenter> mPresenterProvider) {  
    // Does the same assignment as injectMembers but without the null check, so a null instance
    // fails at the field write instead.
    instance.mPresenter = mPresenterProvider.get();
  }
}
