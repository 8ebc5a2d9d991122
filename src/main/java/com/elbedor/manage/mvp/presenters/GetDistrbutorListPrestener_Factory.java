/*
 * Builds GetDistrbutorListPrestener instances for Dagger from a single GetDistributorListUseCase
 * provider. Each get call takes a use case from the provider and constructs a new presenter.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetDistributorListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistrbutorListPrestener_Factory  implements Factory<GetDistrbutorListPrestener> {
  private final Provider<GetDistributorListUseCase> useCaseProvider;

  public GetDistrbutorListPrestener_Factory(Provider<GetDistributorListUseCase> useCaseProvider) {
    // Checked only when Java assertions are enabled.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetDistrbutorListPrestener get() {
    // A new presenter is built on every call. Its paging state starts at page 1, in first-load
    // mode.
    return new GetDistrbutorListPrestener(useCaseProvider.get());
  }

  public static Factory<GetDistrbutorListPrestener> create(
      Provider<GetDistributorListUseCase> useCaseProvider) {
    return new GetDistrbutorListPrestener_Factory(useCaseProvider);
  }
}
