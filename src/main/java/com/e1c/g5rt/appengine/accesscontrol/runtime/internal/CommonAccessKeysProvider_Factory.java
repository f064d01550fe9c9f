/*
 * Builds CommonAccessKeysProvider from a cache of common access key hashes, an access key manager
 * and an object reference factory. get() resolves the three Providers in that order and passes
 * them to newInstance, which calls the constructor with the same order.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The provider is request scoped while its hashes cache is recorded as process scoped, so a
 * request-scoped provider can rely on a cache that outlives it if the cache Provider returns a
 * shared instance.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CommonAccessKeysProvider_Factory implements Factory<CommonAccessKeysProvider> {
  private final Provider<CommonAccessKeyHashesCache> hashesCacheProvider;

  private final Provider<IAccessKeyManager> accessKeyManagerProvider;

  private final Provider<IObjectReferenceFactory> referenceFactoryProvider;

  public CommonAccessKeysProvider_Factory(Provider<CommonAccessKeyHashesCache> hashesCacheProvider,
      Provider<IAccessKeyManager> accessKeyManagerProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider) {
    this.hashesCacheProvider = hashesCacheProvider;
    this.accessKeyManagerProvider = accessKeyManagerProvider;
    this.referenceFactoryProvider = referenceFactoryProvider;
  }

  @Override
  public CommonAccessKeysProvider get() {
    // Calls hashesCacheProvider.get() on each call; because
    // CommonAccessKeyHashesCache_Factory.get() creates a new cache each time, any sharing of the
    // cache depends on this Provider being wrapped.
    return newInstance(hashesCacheProvider.get(), accessKeyManagerProvider.get(), referenceFactoryProvider.get());
  }

  public static CommonAccessKeysProvider_Factory create(
      Provider<CommonAccessKeyHashesCache> hashesCacheProvider,
      Provider<IAccessKeyManager> accessKeyManagerProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider) {
    return new CommonAccessKeysProvider_Factory(hashesCacheProvider, accessKeyManagerProvider, referenceFactoryProvider);
  }

  // Accepts a cache directly, so a caller can give several providers the same
  // CommonAccessKeyHashesCache.
  public static CommonAccessKeysProvider newInstance(CommonAccessKeyHashesCache hashesCache,
      IAccessKeyManager accessKeyManager, IObjectReferenceFactory referenceFactory) {
    return new CommonAccessKeysProvider(hashesCache, accessKeyManager, referenceFactory);
  }
}
