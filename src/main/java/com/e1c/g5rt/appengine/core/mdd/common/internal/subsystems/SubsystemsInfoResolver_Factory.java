/*
 * Dagger factory for SubsystemsInfoResolver that holds providers for the metadata resolver and the
 * cache resolver. Each get() pulls both dependencies from their providers and builds a new
 * resolver through newInstance. The static create builds the factory, and newInstance calls the
 * constructor directly, bypassing the providers.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.subsystems;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubsystemsInfoResolver_Factory implements Factory<SubsystemsInfoResolver> {
  private final Provider<IRtMetadataResolver> metadataResolverProvider;

  private final Provider<IMdCacheResolver> cacheProvider;

  public SubsystemsInfoResolver_Factory(Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IMdCacheResolver> cacheProvider) {
    this.metadataResolverProvider = metadataResolverProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SubsystemsInfoResolver get() {
    // Both providers are queried on every call, so each resolver gets whatever instances their
    // bindings supply at that moment.
    return newInstance(metadataResolverProvider.get(), cacheProvider.get());
  }

  public static SubsystemsInfoResolver_Factory create(
      Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IMdCacheResolver> cacheProvider) {
    return new SubsystemsInfoResolver_Factory(metadataResolverProvider, cacheProvider);
  }

  public static SubsystemsInfoResolver newInstance(IRtMetadataResolver metadataResolver,
      IMdCacheResolver cacheProvider) {
    return new SubsystemsInfoResolver(metadataResolver, cacheProvider);
  }
}
