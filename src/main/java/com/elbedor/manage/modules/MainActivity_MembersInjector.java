/*
 * Fills the injected fields of a MainActivity from providers. injectMembers sets the navigator
 * through BaseActivity_MembersInjector, then takes a value from the GetPartUseCase provider; it
 * throws NullPointerException for a null activity.
 */
package com.elbedor.manage.modules;

import com.elbedor.manage.domain.GetPartUseCase;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<GetPartUseCase> getPartUseCaseProvider;

  public MainActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<GetPartUseCase> getPartUseCaseProvider) {
    // These assert statements run only when Java assertions are enabled; otherwise a null provider
    // is stored and fails only when get() is called on it.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert getPartUseCaseProvider != null;
    this.getPartUseCaseProvider = getPartUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<GetPartUseCase> getPartUseCaseProvider) {
    return new MainActivity_MembersInjector(mNavigatorProvider, getPartUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.getPartUseCase = getPartUseCaseProvider.get();
  }

  /**
   * Sets only the use-case field and leaves the navigator untouched.
   */
  public static void injectGetPartUseCase(
      MainActivity instance, Provider<GetPartUseCase> getPartUseCaseProvider) {
    instance.getPartUseCase = getPartUseCaseProvider.get();
  }
}
