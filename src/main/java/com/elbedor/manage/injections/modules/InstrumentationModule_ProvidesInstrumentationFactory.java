/*
 * Creates the ApplicationInstrumentation by taking a JpushInstrumentation and a
 * UmengShareInstrumentation from their providers and passing both to
 * InstrumentationModule.providesInstrumentation. Unlike the GlobalModule factories, it offers only
 * get() and create(), with no static shortcut that calls the module directly.
 */
package com.elbedor.manage.injections.modules;

import com.elbedor.manage.instrumentation.JpushInstrumentation;
import com.elbedor.manage.instrumentation.UmengShareInstrumentation;
import com.xitaiinfo.library.instrumentation.ApplicationInstrumentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesInstrumentationFactory
  implements Factory<ApplicationInstrumentation> {
  private final InstrumentationModule module;
  private final Provider<JpushInstrumentation> jpushInstrumentationProvider;
  private final Provider<UmengShareInstrumentation> umengShareInstrumentationProvider;

  public InstrumentationModule_ProvidesInstrumentationFactory(
      InstrumentationModule module,
      Provider<JpushInstrumentation> jpushInstrumentationProvider,
      Provider<UmengShareInstrumentation> umengShareInstrumentationProvider) {
    assert module != null;
    this.module = module;
    assert jpushInstrumentationProvider != null;
    this.jpushInstrumentationProvider = jpushInstrumentationProvider;
    assert umengShareInstrumentationProvider != null;
    this.umengShareInstrumentationProvider = umengShareInstrumentationProvider;
  }

  @Override
  public ApplicationInstrumentation get() {
    // The Jpush provider is queried first because arguments are evaluated left to right. A null
    // result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesInstrumentation(
            jpushInstrumentationProvider.get(), umengShareInstrumentationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, including its assertion checks.
   */
  public static Factory<ApplicationInstrumentation> create(
      InstrumentationModule module,
      Provider<JpushInstrumentation> jpushInstrumentationProvider,
      Provider<UmengShareInstrumentation> umengShareInstrumentationProvider) {
    return new InstrumentationModule_ProvidesInstrumentationFactory(
        module, jpushInstrumentationProvider, umengShareInstrumentationProvider);
  }
}
