/*
 * Supplies StructureLayoutExResolver instances to Dagger from five providers, one per constructor
 * dependency. get() pulls a value from each provider at every call and hands them to newInstance,
 * which calls the constructor that is not public. create only wraps the providers without calling
 * them. The scope annotation records ApplicationScope as metadata; this class itself keeps no
 * resolver between calls.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.struct;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class StructureLayoutExResolver_Factory implements Factory<StructureLayoutExResolver> {
  /**
   * Providers are kept rather than their values so each get() reads its dependencies at call time.
   */
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IValueFactory> valueFactoryProvider;

  private final Provider<IValueFacetFactory> valueFacetFactoryProvider;

  private final Provider<IStructuralTypesRuntimeSupport> structuralTypesRuntimeSupportProvider;

  private final Provider<IMdCacheResolver> mdCacheResolverProvider;

  public StructureLayoutExResolver_Factory(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IValueFactory> valueFactoryProvider,
      Provider<IValueFacetFactory> valueFacetFactoryProvider,
      Provider<IStructuralTypesRuntimeSupport> structuralTypesRuntimeSupportProvider,
      Provider<IMdCacheResolver> mdCacheResolverProvider) {
    this.mdResolverProvider = mdResolverProvider;
    this.valueFactoryProvider = valueFactoryProvider;
    this.valueFacetFactoryProvider = valueFacetFactoryProvider;
    this.structuralTypesRuntimeSupportProvider = structuralTypesRuntimeSupportProvider;
    this.mdCacheResolverProvider = mdCacheResolverProvider;
  }

  @Override
  public StructureLayoutExResolver get() {
    // Providers are called in constructor parameter order, and each call builds a new resolver;
    // this method itself never reuses an instance.
    return newInstance(mdResolverProvider.get(), valueFactoryProvider.get(), valueFacetFactoryProvider.get(), structuralTypesRuntimeSupportProvider.get(), mdCacheResolverProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it stores the providers without calling
   * any of them.
   */
  public static StructureLayoutExResolver_Factory create(
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IValueFactory> valueFactoryProvider,
      Provider<IValueFacetFactory> valueFacetFactoryProvider,
      Provider<IStructuralTypesRuntimeSupport> structuralTypesRuntimeSupportProvider,
      Provider<IMdCacheResolver> mdCacheResolverProvider) {
    return new StructureLayoutExResolver_Factory(mdResolverProvider, valueFactoryProvider, valueFacetFactoryProvider, structuralTypesRuntimeSupportProvider, mdCacheResolverProvider);
  }

  /**
   * Builds a resolver directly from dependencies already obtained, bypassing the providers;
   * sitting in the same package, it can reach the package-private constructor.
   */
  public static StructureLayoutExResolver newInstance(IRtMetadataResolver mdResolver,
      IValueFactory valueFactory, IValueFacetFactory valueFacetFactory,
      IStructuralTypesRuntimeSupport structuralTypesRuntimeSupport, IMdCacheResolver mdCacheResolver) {
    return new StructureLayoutExResolver(mdResolver, valueFactory, valueFacetFactory, structuralTypesRuntimeSupport, mdCacheResolver);
  }
}
