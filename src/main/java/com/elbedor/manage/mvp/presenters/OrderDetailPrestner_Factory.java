/*
 * Creates a new OrderDetailPrestner on each get() call. It takes one instance from each of five
 * providers and passes them in the constructor's order: detail, distribution receipt, self-take
 * receipt, refusal and self-take confirmation. The static create method wraps the same five
 * providers in a new factory.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.ConfirmSelfTkeUseCase;
import com.elbedor.manage.domain.OrderDetailUseCase;
import com.elbedor.manage.domain.RefuseOrderUseCase;
import com.elbedor.manage.domain.StoreReciveSelfTakeUseCase;
import com.elbedor.manage.domain.StoreReciviceDistributonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL") public final class OrderDetailPrestner_Factory
    implements Factory<OrderDetailPrestner> {
  /**
   * There is one provider per constructor argument. Each is queried only inside get(), so whether
   * use cases are shared or new depends on each provider's own scoping.
   */
  private final Provider<OrderDetailUseCase> useCaseProvider;

  private final Provider<StoreReciviceDistributonUseCase> storeReciviceDistributonUseCaseProvider;

  private final Provider<StoreReciveSelfTakeUseCase> storeReciveSelfTakeUseCaseProvider;

  private final Provider<RefuseOrderUseCase> refuseOrderUseCaseProvider;

  private final Provider<ConfirmSelfTkeUseCase> confirmSelfTkeUseCaseProvider;

  public OrderDetailPrestner_Factory(
      Provider<OrderDetailUseCase> useCaseProvider,
      Provider<StoreReciviceDistributonUseCase> storeReciviceDistributonUseCaseProvider,
      Provider<StoreReciveSelfTakeUseCase> storeReciveSelfTakeUseCaseProvider,
      Provider<RefuseOrderUseCase> refuseOrderUseCaseProvider,
      Provider<ConfirmSelfTkeUseCase> confirmSelfTkeUseCaseProvider) {
    // Each assert rejects a null provider only when assertions are enabled. Otherwise a null
    // provider surfaces as a NullPointerException on the first get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert storeReciviceDistributonUseCaseProvider != null;
    this.storeReciviceDistributonUseCaseProvider = storeReciviceDistributonUseCaseProvider;
    assert storeReciveSelfTakeUseCaseProvider != null;
    this.storeReciveSelfTakeUseCaseProvider = storeReciveSelfTakeUseCaseProvider;
    assert refuseOrderUseCaseProvider != null;
    this.refuseOrderUseCaseProvider = refuseOrderUseCaseProvider;
    assert confirmSelfTkeUseCaseProvider != null;
    this.confirmSelfTkeUseCaseProvider = confirmSelfTkeUseCaseProvider;
  }

  @Override public OrderDetailPrestner get() {
    // The providers must follow the presenter constructor's parameter order. Since all five types
    // differ, a mismatch fails to compile rather than running with swapped use cases.
    return new OrderDetailPrestner(
        useCaseProvider.get(),
        storeReciviceDistributonUseCaseProvider.get(),
        storeReciveSelfTakeUseCaseProvider.get(),
        refuseOrderUseCaseProvider.get(),
        confirmSelfTkeUseCaseProvider.get());
  }

  public static Factory<OrderDetailPrestner> create(
      Provider<OrderDetailUseCase> useCaseProvider,
      Provider<StoreReciviceDistributonUseCase> storeReciviceDistributonUseCaseProvider,
      Provider<StoreReciveSelfTakeUseCase> storeReciveSelfTakeUseCaseProvider,
      Provider<RefuseOrderUseCase> refuseOrderUseCaseProvider,
      Provider<ConfirmSelfTkeUseCase> confirmSelfTkeUseCaseProvider) {
    return new OrderDetailPrestner_Factory(
        useCaseProvider,
        storeReciviceDistributonUseCaseProvider,
        storeReciveSelfTakeUseCaseProvider,
        refuseOrderUseCaseProvider,
        confirmSelfTkeUseCaseProvider);
  }
}
