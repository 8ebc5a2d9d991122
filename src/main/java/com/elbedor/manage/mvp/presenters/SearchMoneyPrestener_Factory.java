/*
 * Dagger Factory that creates a new SearchMoneyPrestener on every get, passing a
 * SearchMoneyUseCase supplied by the Provider at that moment.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.SearchMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMoneyPrestener_Factory implements Factory<SearchMoneyPrestener> {
  private final Provider<SearchMoneyUseCase> searchMoneyUseCaseProvider;

  public SearchMoneyPrestener_Factory(Provider<SearchMoneyUseCase> searchMoneyUseCaseProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider fails at the first
    // get.
    assert searchMoneyUseCaseProvider != null;
    this.searchMoneyUseCaseProvider = searchMoneyUseCaseProvider;
  }

  @Override
  public SearchMoneyPrestener get() {
    return new SearchMoneyPrestener(
        searchMoneyUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the provider in a new factory.
   */
  public static Factory<SearchMoneyPrestener> create(Provider<SearchMoneyUseCase> searchMoneyUseCaseProvider) {
    return new SearchMoneyPrestener_Factory(searchMoneyUseCaseProvider);
  }
}
