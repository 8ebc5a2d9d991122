/*
 * Dagger factory for DisDetailPrestener. It holds providers for DisOrderDetailUseCase,
 * DisOrderReciveUseCase, DisOrderRefuseUseCase and DisOrderComfimArriveUseCase. Each get call asks
 * every provider for an instance and passes them to the constructor in that order.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.DisOrderComfimArriveUseCase;
import com.elbedor.manage.domain.DisOrderDetailUseCase;
import com.elbedor.manage.domain.DisOrderReciveUseCase;
import com.elbedor.manage.domain.DisOrderRefuseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisDetailPrestener_Factory implements Factory<DisDetailPrestener> {
  private final Provider<DisOrderDetailUseCase> useCaseProvider;
  private final Provider<DisOrderReciveUseCase> reciveUseCaseProvider;
  private final Provider<DisOrderRefuseUseCase> refuseUseCaseProvider;
  private final Provider<DisOrderComfimArriveUseCase> disOrderComfimArriveUseCaseProvider;

  /**
   * Each provider is checked only by an assert, which runs only when JVM assertions are enabled.
   * Otherwise a null provider is stored and surfaces as a NullPointerException at the first get
   * call.
   */
  public DisDetailPrestener_Factory(Provider<DisOrderDetailUseCase> useCaseProvider,
      Provider<DisOrderReciveUseCase> reciveUseCaseProvider,
      Provider<DisOrderRefuseUseCase> refuseUseCaseProvider,
      Provider<DisOrderComfimArriveUseCase> disOrderComfimArriveUseCaseProvider) {  
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert reciveUseCaseProvider != null;
    this.reciveUseCaseProvider = reciveUseCaseProvider;
    assert refuseUseCaseProvider != null;
    this.refuseUseCaseProvider = refuseUseCaseProvider;
    assert disOrderComfimArriveUseCaseProvider != null;
    this.disOrderComfimArriveUseCaseProvider = disOrderComfimArriveUseCaseProvider;
  }

  @Override
  public DisDetailPrestener get() {  
    // Instances are requested afresh on every call, so whether use cases are shared with other
    // objects depends on how each provider is bound.
    return new DisDetailPrestener(useCaseProvider.get(), reciveUseCaseProvider.get(), refuseUseCaseProvider.get(), disOrderComfimArriveUseCaseProvider.get());
  }

  /**
   * Static entry point that takes the same four providers in the same order and delegates to the
   * constructor.
   */
  public static Factory<DisDetailPrestener> create(Provider<DisOrderDetailUseCase> useCaseProvider,
      Provider<DisOrderReciveUseCase> reciveUseCaseProvider,
      Provider<DisOrderRefuseUseCase> refuseUseCaseProvider,
      Provider<DisOrderComfimArriveUseCase> disOrderComfimArriveUseCaseProvider) {  
    return new DisDetailPrestener_Factory(useCaseProvider, reciveUseCaseProvider, refuseUseCaseProvider, disOrderComfimArriveUseCaseProvider);
  }
}
