/*
 * Fills the mPresenter field of GroupHouseInspectHandle02Fragment from a Provider, either through
 * injectMembers or through the static injectMPresenter.
 */
package com.elbedor.manage.modules.groupmodule.fragment;

import com.elbedor.manage.mvp.presenters.GroupHouseInspectHandle03Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupHouseInspectHandle02Fragment_MembersInjector implements MembersInjector<GroupHouseInspectHandle02Fragment> {
  private final Provider<GroupHouseInspectHandle03Presenter> mPresenterProvider;

  public GroupHouseInspectHandle02Fragment_MembersInjector(Provider<GroupHouseInspectHandle03Presenter> mPresenterProvider) {  
    // The assert checks only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupHouseInspectHandle02Fragment> create(Provider<GroupHouseInspectHandle03Presenter> mPresenterProvider) {  
      return new GroupHouseInspectHandle02Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupHouseInspectHandle02Fragment instance) {  
    // A null fragment is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider; whether that returns a fresh or a shared
    // presenter depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectMPresenter(GroupHouseInspectHandle02Fragment instance, Provider<GroupHouseInspectHandle03Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
