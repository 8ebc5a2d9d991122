/*
 * Builds ForgotPasswordPresenter instances for Dagger. It holds providers for the validation and
 * SMS use cases, and each get call takes one of each and passes them to the constructor in that
 * order.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.GetSMSUseCase;
import com.elbedor.manage.domain.PwdFindValidateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory  implements Factory<ForgotPasswordPresenter> {
  private final Provider<PwdFindValidateUseCase> forgotPasswordUseCaseProvider;

  private final Provider<GetSMSUseCase> getSMSUseCaseProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<PwdFindValidateUseCase> forgotPasswordUseCaseProvider,
      Provider<GetSMSUseCase> getSMSUseCaseProvider) {
    // Both checks run only when Java assertions are enabled. Otherwise a null provider fails on
    // the first get call.
    assert forgotPasswordUseCaseProvider != null;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    assert getSMSUseCaseProvider != null;
    this.getSMSUseCaseProvider = getSMSUseCaseProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Argument order follows the constructor: the validation use case first, then the SMS use
    // case.
    return new ForgotPasswordPresenter(
        forgotPasswordUseCaseProvider.get(), getSMSUseCaseProvider.get());
  }

  public static Factory<ForgotPasswordPresenter> create(
      Provider<PwdFindValidateUseCase> forgotPasswordUseCaseProvider,
      Provider<GetSMSUseCase> getSMSUseCaseProvider) {
    return new ForgotPasswordPresenter_Factory(forgotPasswordUseCaseProvider, getSMSUseCaseProvider);
  }
}
