/*
 * Constructs DataCacheProvider from two providers. On each get() it asks both providers for a
 * value and passes the results to the injectable constructor through newInstance. create() only
 * stores the providers, so nothing is resolved until get() runs. The scope metadata records the
 * request scope of DataCacheProvider, but this factory builds a new provider on every get().
 */
package com.e1c.g5rt.appengine.core.cache.runtime.impl;

import com.e1c.g5rt.appengine.core.cache.api.IDataCachesManager;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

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
public final class DataCacheProvider_Factory implements Factory<DataCacheProvider> {
  private final Provider<IDataCachesManager> resolverProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  public DataCacheProvider_Factory(Provider<IDataCachesManager> resolverProvider,
      Provider<ITransactionManager> transactionManagerProvider) {
    this.resolverProvider = resolverProvider;
    this.transactionManagerProvider = transactionManagerProvider;
  }

  @Override
  public DataCacheProvider get() {
    // The manager comes first and the transaction manager second, matching the constructor, whose
    // cast to DataCacheManager can fail at this point.
    return newInstance(resolverProvider.get(), transactionManagerProvider.get());
  }

  public static DataCacheProvider_Factory create(
      Provider<IDataCachesManager> resolverProvider,
      Provider<ITransactionManager> transactionManagerProvider) {
    return new DataCacheProvider_Factory(resolverProvider, transactionManagerProvider);
  }

  public static DataCacheProvider newInstance(IDataCachesManager resolver,
      ITransactionManager transactionManager) {
    return new DataCacheProvider(resolver, transactionManager);
  }
}
