/*
 * Makes a LoginPresenter on each get call from a fresh LoginUseCase. It then runs the members
 * injector on the new presenter before returning it, so injected fields are filled in after the
 * constructor has run. create wraps the constructor with the same two arguments.
 */
package com.elbedor.manage.mvp.presenters;

import com.elbedor.manage.domain.LoginUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector, 
      Provider<LoginUseCase> loginUseCaseProvider) {  
    // Both null checks run only when JVM assertions are enabled.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {  
    // The presenter is built first and then passed through the members injector, and that same
    // instance is returned.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(loginUseCaseProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector, 
      Provider<LoginUseCase> loginUseCaseProvider) {  
    return new LoginPresenter_Factory(loginPresenterMembersInjector, loginUseCaseProvider);
  }
}
