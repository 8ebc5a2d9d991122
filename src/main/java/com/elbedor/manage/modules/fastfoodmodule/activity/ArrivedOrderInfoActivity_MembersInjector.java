package com.elbedor.manage.modules.fastfoodmodule.activity;

import com.elbedor.manage.mvp.presenters.OrderDetailPrestner;
import com.elbedor.manage.navigation.Navigator;
import com.elbedor.manage.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ArrivedOrderInfoActivity. It fills the base activity's navigator and
 * this screen's presenter.
 */
public final class ArrivedOrderInfoActivity_MembersInjector implements MembersInjector<ArrivedOrderInfoActivity> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<OrderDetailPrestner> prestnerProvider;

  public ArrivedOrderInfoActivity_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<OrderDetailPrestner> prestnerProvider) {  
    // These asserts check only when assertions are enabled. Otherwise a null provider is stored
    // and fails later at injection.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
    assert prestnerProvider != null;
    this.prestnerProvider = prestnerProvider;
  }

  public static MembersInjector<ArrivedOrderInfoActivity> create(Provider<Navigator> mNavigatorProvider, Provider<OrderDetailPrestner> prestnerProvider) {  
      return new ArrivedOrderInfoActivity_MembersInjector(mNavigatorProvider, prestnerProvider);
  }

  @Override
  public void injectMembers(ArrivedOrderInfoActivity instance) {  
    // A null target fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this class's own field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each injection calls get(), so whether screens share a presenter depends on the provider's
    // binding scope.
    instance.prestner = prestnerProvider.get();
  }

  /**
   * Static helper that sets only prestner and leaves the navigator untouched.
   */
  public static void injectPrestner(ArrivedOrderInfoActivity instance, Provider<OrderDetailPrestner> prestnerProvider) {  
    instance.prestner = prestnerProvider.get();
  }
}
