/*
 * Builds MdCacheProvider by asking the resolver and snapshot providers for values on each get()
 * and passing them to the constructor through newInstance. create() only stores the providers, so
 * the snapshot is looked up when get() runs rather than when the factory is made. The request
 * scope in the metadata mirrors the annotation on MdCacheProvider.
 */
package com.e1c.g5rt.appengine.core.cache.runtime.impl;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MdCacheProvider_Factory implements Factory<MdCacheProvider> {
  private final Provider<IMdCacheResolver> resolverProvider;

  private final Provider<RtMetadataSnapshot> snapshotProvider;

  public MdCacheProvider_Factory(Provider<IMdCacheResolver> resolverProvider,
      Provider<RtMetadataSnapshot> snapshotProvider) {
    this.resolverProvider = resolverProvider;
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public MdCacheProvider get() {
    // This method itself reuses nothing: every call yields a new MdCacheProvider with whatever
    // snapshot the provider returns at that moment.
    return newInstance(resolverProvider.get(), snapshotProvider.get());
  }

  public static MdCacheProvider_Factory create(Provider<IMdCacheResolver> resolverProvider,
      Provider<RtMetadataSnapshot> snapshotProvider) {
    return new MdCacheProvider_Factory(resolverProvider, snapshotProvider);
  }

  public static MdCacheProvider newInstance(IMdCacheResolver resolver, RtMetadataSnapshot snapshot) {
    return new MdCacheProvider(resolver, snapshot);
  }
}
