/*
 * Fills an AllorderActivity's two injected fields, each from its own Provider. The inherited
 * navigator field is written through BaseActivity's injector, then prestener is set directly.
 * injectMembers rejects a null instance before writing anything. The static injectPrestener writes
 * only the presenter and has no null check.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import com.elbedor.manage.mvp.presenters.StoreOrderListPrestener;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllorderActivity_MembersInjector implements MembersInjector<AllorderActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<StoreOrderListPrestener> prestenerProvider;

  public AllorderActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<StoreOrderListPrestener> prestenerProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is kept and
    // fails on first use.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert prestenerProvider != null;
    this.prestenerProvider = prestenerProvider;
  }

  public static MembersInjector<AllorderActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<StoreOrderListPrestener> prestenerProvider) {
    return new AllorderActivity_MembersInjector(mNavigatorProvider, prestenerProvider);
  }

  @Override
  public void injectMembers(AllorderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled before the subclass's own field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.prestener = prestenerProvider.get();
  }

  public static void injectPrestener(
      AllorderActivity instance, Provider<StoreOrderListPrestener> prestenerProvider) {
    instance.prestener = prestenerProvider.get();
  }
}
