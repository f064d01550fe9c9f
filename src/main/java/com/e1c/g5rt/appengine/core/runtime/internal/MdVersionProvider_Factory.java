/*
 * Builds MdVersionProvider instances for Dagger from providers of the metadata cache provider and
 * the metadata snapshot. Its scope metadata marks the result as request scoped.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class MdVersionProvider_Factory implements Factory<MdVersionProvider> {
  private final Provider<IMdCacheProvider> cacheProvider;

  private final Provider<RtMetadataSnapshot> snapshotProvider;

  public MdVersionProvider_Factory(Provider<IMdCacheProvider> cacheProvider,
      Provider<RtMetadataSnapshot> snapshotProvider) {
    this.cacheProvider = cacheProvider;
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public MdVersionProvider get() {
    // Each call fetches both dependencies from their providers and builds a new MdVersionProvider.
    return newInstance(cacheProvider.get(), snapshotProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get is called.
   */
  public static MdVersionProvider_Factory create(Provider<IMdCacheProvider> cacheProvider,
      Provider<RtMetadataSnapshot> snapshotProvider) {
    return new MdVersionProvider_Factory(cacheProvider, snapshotProvider);
  }

  /**
   * Constructs the object directly from dependencies that are already resolved. Because it is in
   * the same package, it can reach the package-private constructor.
   */
  public static MdVersionProvider newInstance(IMdCacheProvider cacheProvider,
      RtMetadataSnapshot snapshot) {
    return new MdVersionProvider(cacheProvider, snapshot);
  }
}
