/*
 * Builds G5ObjectStore instances from seven providers, either through create followed by get, or
 * by calling newInstance with ready objects. get resolves six dependencies at once. The provider
 * of the IBlobRefHolder set is instead wrapped in DoubleCheck.lazy, so that set is obtained only
 * when the store first asks for it. The factory keeps no instance itself, and every get call
 * constructs a new store. The request scope appears only as annotation metadata.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.g5rt.appengine.binary.runtime.internal.BlobLockService;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRepository;
import com.e1c.g5rt.appengine.core.binary.IBlobRefHolder;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.utils.common.time.ITimeService;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class G5ObjectStore_Factory implements Factory<G5ObjectStore> {
  private final Provider<BlobRepository> blobRepositoryProvider;

  private final Provider<IContentStorageProvider> storageProvider;

  private final Provider<BlobLockService> lockServiceProvider;

  private final Provider<ITimeService> timeServiceProvider;

  private final Provider<IUnhandledExceptionHandler> exceptionHandlerProvider;

  /**
   * This is the one provider that get does not call; it reaches the store inside a Lazy wrapper.
   */
  private final Provider<Set<IBlobRefHolder>> blobHoldersProvider;

  private final Provider<G5StoreLimiterInspector> limiterInspectorProvider;

  /**
   * The constructor only keeps the providers; no dependency is resolved here.
   */
  public G5ObjectStore_Factory(Provider<BlobRepository> blobRepositoryProvider,
      Provider<IContentStorageProvider> storageProvider,
      Provider<BlobLockService> lockServiceProvider,
      Provider<ITimeService> timeServiceProvider,
      Provider<IUnhandledExceptionHandler> exceptionHandlerProvider,
      Provider<Set<IBlobRefHolder>> blobHoldersProvider,
      Provider<G5StoreLimiterInspector> limiterInspectorProvider) {
    this.blobRepositoryProvider = blobRepositoryProvider;
    this.storageProvider = storageProvider;
    this.lockServiceProvider = lockServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.blobHoldersProvider = blobHoldersProvider;
    this.limiterInspectorProvider = limiterInspectorProvider;
  }

  @Override
  public G5ObjectStore get() {
    // DoubleCheck.lazy calls the set provider at most once per Lazy and caches the result, and a
    // new Lazy is made on each get, so every store resolves its own set on first use. The
    // remaining providers are called here, left to right, and an exception from any of them stops
    // construction.
    return newInstance(blobRepositoryProvider.get(), storageProvider.get(), lockServiceProvider.get(), timeServiceProvider.get(), exceptionHandlerProvider.get(), DoubleCheck.lazy(blobHoldersProvider), limiterInspectorProvider.get());
  }

  public static G5ObjectStore_Factory create(Provider<BlobRepository> blobRepositoryProvider,
      Provider<IContentStorageProvider> storageProvider,
      Provider<BlobLockService> lockServiceProvider,
      Provider<ITimeService> timeServiceProvider,
      Provider<IUnhandledExceptionHandler> exceptionHandlerProvider,
      Provider<Set<IBlobRefHolder>> blobHoldersProvider,
      Provider<G5StoreLimiterInspector> limiterInspectorProvider) {
    // create stores the providers only; nothing is resolved until get.
    return new G5ObjectStore_Factory(blobRepositoryProvider, storageProvider, lockServiceProvider, timeServiceProvider, exceptionHandlerProvider, blobHoldersProvider, limiterInspectorProvider);
  }

  public static G5ObjectStore newInstance(BlobRepository blobRepository,
      IContentStorageProvider storageProvider, BlobLockService lockService,
      ITimeService timeService, IUnhandledExceptionHandler exceptionHandler,
      Lazy<Set<IBlobRefHolder>> blobHolders, G5StoreLimiterInspector limiterInspector) {
    // Arguments follow the G5ObjectStore constructor order, so a change to that constructor must
    // be repeated here, in get, in create and in the fields.
    return new G5ObjectStore(blobRepository, storageProvider, lockService, timeService, exceptionHandler, blobHolders, limiterInspector);
  }
}
