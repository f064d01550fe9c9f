/*
 * Dagger factory for HttpServiceAccessKeysCache. It holds a provider of the data cache provider.
 * On each get() it reads that provider and passes the value to newInstance, which calls the
 * package-private cache constructor.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceAccessKeysCache_Factory implements Factory<HttpServiceAccessKeysCache> {
  private final Provider<IDataCacheProvider> cacheProvider;

  public HttpServiceAccessKeysCache_Factory(Provider<IDataCacheProvider> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HttpServiceAccessKeysCache get() {
    // Every call yields a new cache object. Reuse within one request depends on the RequestScope
    // handling around this factory, not on the factory.
    return newInstance(cacheProvider.get());
  }

  public static HttpServiceAccessKeysCache_Factory create(
      Provider<IDataCacheProvider> cacheProvider) {
    return new HttpServiceAccessKeysCache_Factory(cacheProvider);
  }

  public static HttpServiceAccessKeysCache newInstance(IDataCacheProvider cacheProvider) {
    return new HttpServiceAccessKeysCache(cacheProvider);
  }
}
