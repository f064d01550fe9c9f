/*
 * Dagger-generated factory that builds BslLiteralBinderProvider from a provider of the binder part
 * set and a provider of the standard types provider. Scope handling is left to the component, as
 * recorded in ScopeMetadata.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.api;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("javadoc")
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BslLiteralBinderProvider_Factory
    implements Factory<BslLiteralBinderProvider> {
  private final Provider<Set<ILiteralBinderPart<?>>> partsProvider;

  private final Provider<IStdTypesProvider> typesProvider;

  public BslLiteralBinderProvider_Factory(
      Provider<Set<ILiteralBinderPart<?>>> partsProvider,
      Provider<IStdTypesProvider> typesProvider) {
    this.partsProvider = partsProvider;
    this.typesProvider = typesProvider;
  }

  @Override
  public BslLiteralBinderProvider get() {
    // Resolves both providers and constructs a new instance on every call; keeping a single
    // instance per process scope is the job of the component's scoped wrapper.
    return newInstance(partsProvider.get(), typesProvider.get());
  }

  public static BslLiteralBinderProvider_Factory create(
      Provider<Set<ILiteralBinderPart<?>>> partsProvider,
      Provider<IStdTypesProvider> typesProvider) {
    return new BslLiteralBinderProvider_Factory(partsProvider, typesProvider);
  }

  /**
   * Gives generated component code a static entry point to the package-private constructor.
   */
  public static BslLiteralBinderProvider newInstance(Set<ILiteralBinderPart<?>> parts,
      IStdTypesProvider typesProvider) {
    return new BslLiteralBinderProvider(parts, typesProvider);
  }
}
