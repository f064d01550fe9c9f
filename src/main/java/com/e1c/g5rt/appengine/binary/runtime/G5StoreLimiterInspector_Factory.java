/*
 * Builds G5StoreLimiterInspector objects for dependency injection: the four providers are held
 * from construction, and each get() pulls one value from each of them and passes these to the
 * inspector's constructor through newInstance. The ScopeMetadata annotation records the request
 * scope, but this class keeps no instance of its own, so every get() call creates a new inspector.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.g5rt.appengine.binary.runtime.internal.BlobLockService;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRepository;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;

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
    "rawtypes"
})
public final class G5StoreLimiterInspector_Factory implements Factory<G5StoreLimiterInspector> {
  // Providers are stored, not their values, so each dependency is resolved only when get() runs,
  // once per call.
  private final Provider<BlobRepository> blobRepositoryProvider;

  private final Provider<IDataCacheProvider> cacheProvider;

  private final Provider<BlobLockService> lockServiceProvider;

  private final Provider<IEventLog> eventLogProvider;

  public G5StoreLimiterInspector_Factory(Provider<BlobRepository> blobRepositoryProvider,
      Provider<IDataCacheProvider> cacheProvider, Provider<BlobLockService> lockServiceProvider,
      Provider<IEventLog> eventLogProvider) {
    this.blobRepositoryProvider = blobRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.lockServiceProvider = lockServiceProvider;
    this.eventLogProvider = eventLogProvider;
  }

  @Override
  public G5StoreLimiterInspector get() {
    // Providers are read in constructor-argument order: repository, cache provider, lock service,
    // event log. If any of them fails, no inspector is built.
    return newInstance(blobRepositoryProvider.get(), cacheProvider.get(), lockServiceProvider.get(), eventLogProvider.get());
  }

  // Static counterpart of the constructor for code that assembles factories, with the same four
  // providers.
  public static G5StoreLimiterInspector_Factory create(
      Provider<BlobRepository> blobRepositoryProvider,
      Provider<IDataCacheProvider> cacheProvider, Provider<BlobLockService> lockServiceProvider,
      Provider<IEventLog> eventLogProvider) {
    return new G5StoreLimiterInspector_Factory(blobRepositoryProvider, cacheProvider, lockServiceProvider, eventLogProvider);
  }

  // Direct construction path that takes ready dependencies and skips the providers; get() goes
  // through it as well.
  public static G5StoreLimiterInspector newInstance(BlobRepository blobRepository,
      IDataCacheProvider cache, BlobLockService lockService, IEventLog eventLog) {
    return new G5StoreLimiterInspector(blobRepository, cache, lockService, eventLog);
  }
}
