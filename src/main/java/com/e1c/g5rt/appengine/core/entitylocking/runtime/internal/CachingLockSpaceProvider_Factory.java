/*
 * Builds a CachingLockSpaceProvider from a metadata cache provider, a runtime metadata resolver
 * and the current runtime request, each taken from its own Provider when get() runs. The
 * constructor only stores the providers and checks none of them, so a null provider surfaces as a
 * NullPointerException on the first get(), not at construction.
 */
package com.e1c.g5rt.appengine.core.entitylocking.runtime.internal;

import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Request scope is recorded only as metadata; the factory keeps no instance itself, so any reuse
 * within a request has to come from whatever wraps this factory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class CachingLockSpaceProvider_Factory implements Factory<CachingLockSpaceProvider> {
  private final Provider<IMdCacheProvider> cacheProvider;

  private final Provider<IRtMetadataResolver> rtMetadataResolverProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  public CachingLockSpaceProvider_Factory(Provider<IMdCacheProvider> cacheProvider,
      Provider<IRtMetadataResolver> rtMetadataResolverProvider,
      Provider<IRuntimeRequest> requestProvider) {
    this.cacheProvider = cacheProvider;
    this.rtMetadataResolverProvider = rtMetadataResolverProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public CachingLockSpaceProvider get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, once each, and every call builds a new CachingLockSpaceProvider.
    return newInstance(cacheProvider.get(), rtMetadataResolverProvider.get(), requestProvider.get());
  }

  public static CachingLockSpaceProvider_Factory create(Provider<IMdCacheProvider> cacheProvider,
      Provider<IRtMetadataResolver> rtMetadataResolverProvider,
      Provider<IRuntimeRequest> requestProvider) {
    return new CachingLockSpaceProvider_Factory(cacheProvider, rtMetadataResolverProvider, requestProvider);
  }

  public static CachingLockSpaceProvider newInstance(IMdCacheProvider cacheProvider,
      IRtMetadataResolver rtMetadataResolver, IRuntimeRequest request) {
    return new CachingLockSpaceProvider(cacheProvider, rtMetadataResolver, request);
  }
}
