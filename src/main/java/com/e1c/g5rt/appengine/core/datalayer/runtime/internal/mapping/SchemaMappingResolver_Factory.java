/*
 * Supplies SchemaMappingResolver instances from four injection providers. get() asks each provider
 * once and passes the results to newInstance. newInstance calls the package-private constructor
 * with the metadata resolver, mapping services, value factory and cache resolver, in that order.
 * create only wraps the providers, and nothing is resolved until get() is called.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IMappingMetadataServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the application scope and the absence of qualifiers for the injection framework; the
 * factory itself does not keep what get() returns.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchemaMappingResolver_Factory implements Factory<SchemaMappingResolver> {
  private final Provider<IRtMetadataResolver> metadataResolverProvider;

  private final Provider<IMappingMetadataServices> mappingMetadataServicesProvider;

  private final Provider<IValueFactory> valueFactoryProvider;

  private final Provider<IMdCacheResolver> cacheProvider;

  public SchemaMappingResolver_Factory(Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IMappingMetadataServices> mappingMetadataServicesProvider,
      Provider<IValueFactory> valueFactoryProvider, Provider<IMdCacheResolver> cacheProvider) {
    this.metadataResolverProvider = metadataResolverProvider;
    this.mappingMetadataServicesProvider = mappingMetadataServicesProvider;
    this.valueFactoryProvider = valueFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SchemaMappingResolver get() {
    // Each call builds a new resolver, whose constructor fetches the cache from the cache resolver
    // again.
    return newInstance(metadataResolverProvider.get(), mappingMetadataServicesProvider.get(), valueFactoryProvider.get(), cacheProvider.get());
  }

  public static SchemaMappingResolver_Factory create(
      Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IMappingMetadataServices> mappingMetadataServicesProvider,
      Provider<IValueFactory> valueFactoryProvider, Provider<IMdCacheResolver> cacheProvider) {
    return new SchemaMappingResolver_Factory(metadataResolverProvider, mappingMetadataServicesProvider, valueFactoryProvider, cacheProvider);
  }

  // Lets callers that already hold the dependencies build a resolver without providers; it sits in
  // this package because the constructor is not public.
  public static SchemaMappingResolver newInstance(IRtMetadataResolver metadataResolver,
      IMappingMetadataServices mappingMetadataServices, IValueFactory valueFactory,
      IMdCacheResolver cacheProvider) {
    return new SchemaMappingResolver(metadataResolver, mappingMetadataServices, valueFactory, cacheProvider);
  }
}
