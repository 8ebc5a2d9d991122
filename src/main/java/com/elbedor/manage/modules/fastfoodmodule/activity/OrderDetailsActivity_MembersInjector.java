/*
 * Fills the injected fields of an OrderDetailsActivity from two providers. The navigator field of
 * the base activity is set through the base injector, and the presenter field is set directly.
 * Each injectMembers call takes a fresh get() from both providers, and a null instance throws
 * NullPointerException.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import com.elbedor.manage.mvp.presenters.DisDetailPrestener;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<DisDetailPrestener> prestenerProvider;

  public OrderDetailsActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<DisDetailPrestener> prestenerProvider) {
    // Java asserts run only when assertions are enabled, so without -ea a null provider is
    // accepted here and fails later at get().
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert prestenerProvider != null;
    this.prestenerProvider = prestenerProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<DisDetailPrestener> prestenerProvider) {
    return new OrderDetailsActivity_MembersInjector(mNavigatorProvider, prestenerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled before this class's own field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.prestener = prestenerProvider.get();
  }

  /**
   * Sets only the presenter and leaves the navigator untouched.
   */
  public static void injectPrestener(
      OrderDetailsActivity instance, Provider<DisDetailPrestener> prestenerProvider) {
    instance.prestener = prestenerProvider.get();
  }
}
