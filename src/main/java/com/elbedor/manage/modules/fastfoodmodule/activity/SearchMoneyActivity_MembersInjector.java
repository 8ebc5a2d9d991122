/*
 * Fills the injected fields of a SearchMoneyActivity. The navigator field declared in the base
 * activity is set through the base injector, and the presenter field is set from its own provider.
 * injectMembers rejects a null instance with NullPointerException, and each call takes a new get()
 * from both providers.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import com.elbedor.manage.mvp.presenters.SearchMoneyPrestener;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMoneyActivity_MembersInjector implements MembersInjector<SearchMoneyActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<SearchMoneyPrestener> prestenerProvider;

  public SearchMoneyActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<SearchMoneyPrestener> prestenerProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider is stored
    // and fails at the first get().
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert prestenerProvider != null;
    this.prestenerProvider = prestenerProvider;
  }

  public static MembersInjector<SearchMoneyActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<SearchMoneyPrestener> prestenerProvider) {
    return new SearchMoneyActivity_MembersInjector(mNavigatorProvider, prestenerProvider);
  }

  @Override
  public void injectMembers(SearchMoneyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base navigator field is set first, then the presenter.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.prestener = prestenerProvider.get();
  }

  /**
   * Injects only the presenter field and leaves the navigator as it is.
   */
  public static void injectPrestener(
      SearchMoneyActivity instance, Provider<SearchMoneyPrestener> prestenerProvider) {
    instance.prestener = prestenerProvider.get();
  }
}
