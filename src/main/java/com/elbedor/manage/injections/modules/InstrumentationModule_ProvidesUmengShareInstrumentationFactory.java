/*
 * Produces UmengShareInstrumentation objects by handing the Context from contextProvider to
 * InstrumentationModule.providesUmengShareInstrumentation, refusing null.
 */
package com.elbedor.manage.injections.modules;

import android.content.Context;

import com.elbedor.manage.instrumentation.UmengShareInstrumentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesUmengShareInstrumentationFactory
  implements Factory<UmengShareInstrumentation> {
  private final InstrumentationModule module;
  private final Provider<Context> contextProvider;

  public InstrumentationModule_ProvidesUmengShareInstrumentationFactory(
      InstrumentationModule module, Provider<Context> contextProvider) {
    // Asserts check only with assertions enabled; otherwise a null module or provider fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UmengShareInstrumentation get() {
    // A new instance is requested from the module on every call, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesUmengShareInstrumentation(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UmengShareInstrumentation> create(
      InstrumentationModule module, Provider<Context> contextProvider) {
    return new InstrumentationModule_ProvidesUmengShareInstrumentationFactory(
        module, contextProvider);
  }
}
