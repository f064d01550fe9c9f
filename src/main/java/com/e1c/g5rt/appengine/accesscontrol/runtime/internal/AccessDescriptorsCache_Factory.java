/*
 * Builds AccessDescriptorsCache objects over an IDataCacheProvider. create stores the provider,
 * and each get() resolves it and constructs a new AccessDescriptorsCache through newInstance, so
 * this factory keeps no AccessDescriptorsCache between calls.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;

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
public final class AccessDescriptorsCache_Factory implements Factory<AccessDescriptorsCache> {
  private final Provider<IDataCacheProvider> cacheProvider;

  public AccessDescriptorsCache_Factory(Provider<IDataCacheProvider> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AccessDescriptorsCache get() {
    return newInstance(cacheProvider.get());
  }

  public static AccessDescriptorsCache_Factory create(Provider<IDataCacheProvider> cacheProvider) {
    return new AccessDescriptorsCache_Factory(cacheProvider);
  }

  // Builds the cache directly from a resolved IDataCacheProvider, skipping the stored provider.
  public static AccessDescriptorsCache newInstance(IDataCacheProvider cacheProvider) {
    return new AccessDescriptorsCache(cacheProvider);
  }
}
