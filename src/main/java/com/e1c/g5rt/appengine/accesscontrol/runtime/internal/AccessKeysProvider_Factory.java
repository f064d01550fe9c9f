/*
 * Builds AccessKeysProvider from the current runtime request, the common access keys provider, the
 * per-user access key repository and a data cache provider. get() resolves all four Providers in
 * that order and hands them to newInstance, which passes them to the constructor unchanged.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only records the request scope; the factory itself keeps no instance between get() calls.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AccessKeysProvider_Factory implements Factory<AccessKeysProvider> {
  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<ICommonAccessKeysProvider> commonAccessKeysProvider;

  // Shares the AccessKeysByUserRepository type with AccessKeysByUserRecomputeService_Factory, so
  // both services can see the same repository when the Provider returns a shared instance.
  private final Provider<AccessKeysByUserRepository> accessKeysByUserRepositoryProvider;

  private final Provider<IDataCacheProvider> cacheProvider;

  public AccessKeysProvider_Factory(Provider<IRuntimeRequest> requestProvider,
      Provider<ICommonAccessKeysProvider> commonAccessKeysProvider,
      Provider<AccessKeysByUserRepository> accessKeysByUserRepositoryProvider,
      Provider<IDataCacheProvider> cacheProvider) {
    this.requestProvider = requestProvider;
    this.commonAccessKeysProvider = commonAccessKeysProvider;
    this.accessKeysByUserRepositoryProvider = accessKeysByUserRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AccessKeysProvider get() {
    // All four dependencies are resolved eagerly here, unlike the repository factory, so a failure
    // in any of them stops AccessKeysProvider from being built.
    return newInstance(requestProvider.get(), commonAccessKeysProvider.get(), accessKeysByUserRepositoryProvider.get(), cacheProvider.get());
  }

  public static AccessKeysProvider_Factory create(Provider<IRuntimeRequest> requestProvider,
      Provider<ICommonAccessKeysProvider> commonAccessKeysProvider,
      Provider<AccessKeysByUserRepository> accessKeysByUserRepositoryProvider,
      Provider<IDataCacheProvider> cacheProvider) {
    return new AccessKeysProvider_Factory(requestProvider, commonAccessKeysProvider, accessKeysByUserRepositoryProvider, cacheProvider);
  }

  // Takes resolved objects rather than Providers, letting a caller pass its own repository or
  // cache provider directly.
  public static AccessKeysProvider newInstance(IRuntimeRequest request,
      ICommonAccessKeysProvider commonAccessKeysProvider,
      AccessKeysByUserRepository accessKeysByUserRepository, IDataCacheProvider cacheProvider) {
    return new AccessKeysProvider(request, commonAccessKeysProvider, accessKeysByUserRepository, cacheProvider);
  }
}
