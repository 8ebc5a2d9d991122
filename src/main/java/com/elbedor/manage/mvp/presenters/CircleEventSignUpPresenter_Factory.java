/*
 * Builds CircleEventSignUpPresenter instances for Dagger, taking one sign-up use case from the
 * provider on each get call.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.CircleEventSignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleEventSignUpPresenter_Factory implements Factory<CircleEventSignUpPresenter> {
  private final Provider<CircleEventSignUpUseCase> useCaseProvider;

  public CircleEventSignUpPresenter_Factory(Provider<CircleEventSignUpUseCase> useCaseProvider) {  
    // This assert runs only with assertions enabled; otherwise a null provider fails later, in
    // get.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CircleEventSignUpPresenter get() {  
    return new CircleEventSignUpPresenter(useCaseProvider.get());
  }

  public static Factory<CircleEventSignUpPresenter> create(Provider<CircleEventSignUpUseCase> useCaseProvider) {  
    return new CircleEventSignUpPresenter_Factory(useCaseProvider);
  }
}
