/*
 * Dagger factory for HttpServiceAccessKeysProvider. The constructor stores three providers:
 * access-control storage, access-keys cache and common access-keys provider. Each get() reads all
 * three and passes them through newInstance to the keys provider's package-private constructor.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceAccessKeysProvider_Factory implements Factory<HttpServiceAccessKeysProvider> {
  private final Provider<HttpServiceAccessControlStorage> descriptorsStorageProvider;

  private final Provider<HttpServiceAccessKeysCache> cacheProvider;

  private final Provider<ICommonAccessKeysProvider> commonAccessKeysProvider;

  public HttpServiceAccessKeysProvider_Factory(
      Provider<HttpServiceAccessControlStorage> descriptorsStorageProvider,
      Provider<HttpServiceAccessKeysCache> cacheProvider,
      Provider<ICommonAccessKeysProvider> commonAccessKeysProvider) {
    this.descriptorsStorageProvider = descriptorsStorageProvider;
    this.cacheProvider = cacheProvider;
    this.commonAccessKeysProvider = commonAccessKeysProvider;
  }

  @Override
  public HttpServiceAccessKeysProvider get() {
    // Providers are read in constructor order: storage, then cache, then common keys provider.
    // Each get() builds a new keys provider from whatever those providers return at that moment.
    return newInstance(descriptorsStorageProvider.get(), cacheProvider.get(), commonAccessKeysProvider.get());
  }

  /**
   * Only builds the factory; nothing is resolved until get() runs.
   */
  public static HttpServiceAccessKeysProvider_Factory create(
      Provider<HttpServiceAccessControlStorage> descriptorsStorageProvider,
      Provider<HttpServiceAccessKeysCache> cacheProvider,
      Provider<ICommonAccessKeysProvider> commonAccessKeysProvider) {
    return new HttpServiceAccessKeysProvider_Factory(descriptorsStorageProvider, cacheProvider, commonAccessKeysProvider);
  }

  /**
   * The argument order mirrors HttpServiceAccessKeysProvider's constructor, which forwards the
   * arguments unchanged to ResourceAccessKeysProvider.
   */
  public static HttpServiceAccessKeysProvider newInstance(
      HttpServiceAccessControlStorage descriptorsStorage, HttpServiceAccessKeysCache cache,
      ICommonAccessKeysProvider commonAccessKeysProvider) {
    return new HttpServiceAccessKeysProvider(descriptorsStorage, cache, commonAccessKeysProvider);
  }
}
