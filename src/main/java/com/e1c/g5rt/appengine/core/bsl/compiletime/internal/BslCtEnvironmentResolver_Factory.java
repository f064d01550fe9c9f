/*
 * Dagger Factory for BslCtEnvironmentResolver that holds one provider for each constructor
 * argument. Each get call takes one value from every provider and builds a new resolver through
 * newInstance. The static create method wraps providers in a factory, and newInstance builds the
 * resolver directly from ready values. The ProcessScope recorded in the scope metadata is not
 * applied by get itself, which caches nothing.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions.CtMetaObjectExtensionsProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BslCtEnvironmentResolver_Factory implements Factory<BslCtEnvironmentResolver> {
  private final Provider<Set<ICtEnvironmentPartFactory>> envFactoriesProvider;

  private final Provider<CtMetaObjectExtensionsProvider> extensionsProvider;

  private final Provider<BslCtGlobalContextResolver> globalContextResolverProvider;

  public BslCtEnvironmentResolver_Factory(
      Provider<Set<ICtEnvironmentPartFactory>> envFactoriesProvider,
      Provider<CtMetaObjectExtensionsProvider> extensionsProvider,
      Provider<BslCtGlobalContextResolver> globalContextResolverProvider) {
    this.envFactoriesProvider = envFactoriesProvider;
    this.extensionsProvider = extensionsProvider;
    this.globalContextResolverProvider = globalContextResolverProvider;
  }

  @Override
  public BslCtEnvironmentResolver get() {
    // Providers are read in constructor order: first the factory set, then the extensions
    // provider, then the global context resolver.
    return newInstance(envFactoriesProvider.get(), extensionsProvider.get(), globalContextResolverProvider.get());
  }

  public static BslCtEnvironmentResolver_Factory create(
      Provider<Set<ICtEnvironmentPartFactory>> envFactoriesProvider,
      Provider<CtMetaObjectExtensionsProvider> extensionsProvider,
      Provider<BslCtGlobalContextResolver> globalContextResolverProvider) {
    return new BslCtEnvironmentResolver_Factory(envFactoriesProvider, extensionsProvider, globalContextResolverProvider);
  }

  /**
   * Gives code outside the package a way to reach the package-private constructor.
   */
  public static BslCtEnvironmentResolver newInstance(Set<ICtEnvironmentPartFactory> envFactories,
      CtMetaObjectExtensionsProvider extensionsProvider,
      BslCtGlobalContextResolver globalContextResolver) {
    return new BslCtEnvironmentResolver(envFactories, extensionsProvider, globalContextResolver);
  }
}
