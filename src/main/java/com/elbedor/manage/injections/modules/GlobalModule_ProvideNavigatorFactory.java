/*
 * Supplies the Navigator from GlobalModule to Dagger. The get method calls provideNavigator on
 * each request and throws if it returns null, while create and the proxy offer a factory and a
 * direct, unchecked call.
 */
package com.elbedor.manage.injections.modules;

import com.elbedor.manage.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for GlobalModule.provideNavigator, written by hand in the generated form.
 */
public final class GlobalModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final GlobalModule module;

  public GlobalModule_ProvideNavigatorFactory(GlobalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Navigator get() {
    // Nothing is cached here, so whether callers share one Navigator depends on what
    // provideNavigator returns.
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(GlobalModule module) {
    return new GlobalModule_ProvideNavigatorFactory(module);
  }

  /** Proxies {@link GlobalModule#provideNavigator()}. */
  public static Navigator proxyProvideNavigator(GlobalModule instance) {
    return instance.provideNavigator();
  }
}
