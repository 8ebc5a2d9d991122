/*
 * Supplies CircleEventDetailPresenter instances for Dagger. Each get call takes one detail use
 * case and one content use case from their providers.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetCircleEventDetailContentUseCase;
import com.elbedor.manage.domain.GetCircleEventDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleEventDetailPresenter_Factory implements Factory<CircleEventDetailPresenter> {
  private final Provider<GetCircleEventDetailUseCase> getDetailUseCaseProvider;
  private final Provider<GetCircleEventDetailContentUseCase> getDetailContentUseCaseProvider;

  public CircleEventDetailPresenter_Factory(Provider<GetCircleEventDetailUseCase> getDetailUseCaseProvider, Provider<GetCircleEventDetailContentUseCase> getDetailContentUseCaseProvider) {  
    // These asserts are checked only when Java assertions are enabled; without them, a null
    // provider fails in get with a NullPointerException.
    assert getDetailUseCaseProvider != null;
    this.getDetailUseCaseProvider = getDetailUseCaseProvider;
    assert getDetailContentUseCaseProvider != null;
    this.getDetailContentUseCaseProvider = getDetailContentUseCaseProvider;
  }

  @Override
  public CircleEventDetailPresenter get() {  
    // The argument order follows the presenter constructor: the detail use case first, then the
    // content use case.
    return new CircleEventDetailPresenter(getDetailUseCaseProvider.get(), getDetailContentUseCaseProvider.get());
  }

  public static Factory<CircleEventDetailPresenter> create(Provider<GetCircleEventDetailUseCase> getDetailUseCaseProvider, Provider<GetCircleEventDetailContentUseCase> getDetailContentUseCaseProvider) {  
    // A static equivalent of the constructor, typed as the Factory interface.
    return new CircleEventDetailPresenter_Factory(getDetailUseCaseProvider, getDetailContentUseCaseProvider);
  }
}
