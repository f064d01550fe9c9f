/*
 * Supplies MappingGenerator instances for dependency injection by taking both constructor
 * arguments from providers, which are resolved each time get is called.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.RuntimeBlueprintProviderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names the same application scope that is declared on MappingGenerator.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class MappingGenerator_Factory implements Factory<MappingGenerator> {
  /**
   * Resolved again on every call to get, not once at construction.
   */
  private final Provider<RuntimeBlueprintProviderFactory> blueprintProviderFactoryProvider;

  private final Provider<IDescendantTypeResolver> descendantTypeResolverProvider;

  public MappingGenerator_Factory(
      Provider<RuntimeBlueprintProviderFactory> blueprintProviderFactoryProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider) {
    this.blueprintProviderFactoryProvider = blueprintProviderFactoryProvider;
    this.descendantTypeResolverProvider = descendantTypeResolverProvider;
  }

  /**
   * Calls each provider once and passes the results to newInstance.
   */
  @Override
  public MappingGenerator get() {
    return newInstance(
        blueprintProviderFactoryProvider.get(), descendantTypeResolverProvider.get());
  }

  /**
   * Static factory that wraps the two providers without resolving them.
   */
  public static MappingGenerator_Factory create(
      Provider<RuntimeBlueprintProviderFactory> blueprintProviderFactoryProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider) {
    return new MappingGenerator_Factory(blueprintProviderFactoryProvider, descendantTypeResolverProvider);
  }

  /**
   * Builds a MappingGenerator directly from values that are already resolved, bypassing the
   * providers.
   */
  public static MappingGenerator newInstance(
      RuntimeBlueprintProviderFactory blueprintProviderFactory,
      IDescendantTypeResolver descendantTypeResolver) {
    return new MappingGenerator(blueprintProviderFactory, descendantTypeResolver);
  }
}
