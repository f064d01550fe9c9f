/*
 * Dagger factory for BslModuleLoader that holds providers for the module info resolver, the
 * literal loader, the metadata snapshot and the application info, with request-scope metadata. get
 * resolves all four providers on each call and passes them to newInstance in constructor order.
 * The module cache lives in each loader instance, so every loader built here starts with an empty
 * cache.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BslModuleLoader_Factory implements Factory<BslModuleLoader> {
  private final Provider<IBslModuleInfoResolver> bslModuleInfoResolverProvider;

  private final Provider<BslLiteralLoader> literalLoaderProvider;

  private final Provider<RtMetadataSnapshot> mdSnapshotProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  public BslModuleLoader_Factory(Provider<IBslModuleInfoResolver> bslModuleInfoResolverProvider,
      Provider<BslLiteralLoader> literalLoaderProvider,
      Provider<RtMetadataSnapshot> mdSnapshotProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.bslModuleInfoResolverProvider = bslModuleInfoResolverProvider;
    this.literalLoaderProvider = literalLoaderProvider;
    this.mdSnapshotProvider = mdSnapshotProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public BslModuleLoader get() {
    // Each get calls all four providers and so builds a separate loader with its own cache.
    return newInstance(bslModuleInfoResolverProvider.get(), literalLoaderProvider.get(), mdSnapshotProvider.get(), applicationInfoProvider.get());
  }

  public static BslModuleLoader_Factory create(
      Provider<IBslModuleInfoResolver> bslModuleInfoResolverProvider,
      Provider<BslLiteralLoader> literalLoaderProvider,
      Provider<RtMetadataSnapshot> mdSnapshotProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new BslModuleLoader_Factory(bslModuleInfoResolverProvider, literalLoaderProvider, mdSnapshotProvider, applicationInfoProvider);
  }

  /**
   * Takes ready dependencies; the constructor reads the application info only for its environment.
   */
  public static BslModuleLoader newInstance(IBslModuleInfoResolver bslModuleInfoResolver,
      BslLiteralLoader literalLoader, RtMetadataSnapshot mdSnapshot,
      ApplicationInfo applicationInfo) {
    return new BslModuleLoader(bslModuleInfoResolver, literalLoader, mdSnapshot, applicationInfo);
  }
}
