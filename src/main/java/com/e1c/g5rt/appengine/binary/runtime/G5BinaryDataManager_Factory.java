/*
 * Builds a G5BinaryDataManager from five collaborators: the blob repository, the content storage
 * provider, the blob lock service, the MIME type detector and the store limiter inspector. Each
 * collaborator is reached through a Provider held by the factory. Every get call resolves all five
 * providers again and passes the results to the manager's constructor in a fixed order. The scope
 * metadata names RequestScope, which records the scope that applies to the instances it builds.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.g5rt.appengine.binary.runtime.internal.BlobLockService;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRepository;
import com.e1c.g5rt.appengine.textextractor.espi.IMimeTypeDetector;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class G5BinaryDataManager_Factory implements Factory<G5BinaryDataManager> {
  /**
   * The providers are stored rather than resolved, so dependencies are fetched only when get runs,
   * not when the factory is created.
   */
  private final Provider<BlobRepository> blobRepositoryProvider;

  private final Provider<IContentStorageProvider> storageProvider;

  private final Provider<BlobLockService> lockServiceProvider;

  private final Provider<IMimeTypeDetector> mimeTypeDetectorProvider;

  private final Provider<G5StoreLimiterInspector> limiterInspectorProvider;

  public G5BinaryDataManager_Factory(Provider<BlobRepository> blobRepositoryProvider,
      Provider<IContentStorageProvider> storageProvider,
      Provider<BlobLockService> lockServiceProvider,
      Provider<IMimeTypeDetector> mimeTypeDetectorProvider,
      Provider<G5StoreLimiterInspector> limiterInspectorProvider) {
    this.blobRepositoryProvider = blobRepositoryProvider;
    this.storageProvider = storageProvider;
    this.lockServiceProvider = lockServiceProvider;
    this.mimeTypeDetectorProvider = mimeTypeDetectorProvider;
    this.limiterInspectorProvider = limiterInspectorProvider;
  }

  @Override
  public G5BinaryDataManager get() {
    // Each call asks every provider for its value again, so whether collaborators are shared
    // between managers depends on the providers. The argument order matches newInstance and the
    // manager constructor.
    return newInstance(
        blobRepositoryProvider.get(),
        storageProvider.get(),
        lockServiceProvider.get(),
        mimeTypeDetectorProvider.get(),
        limiterInspectorProvider.get());
  }

  /**
   * This static method only wraps the five providers in a new factory and resolves nothing.
   */
  public static G5BinaryDataManager_Factory create(
      Provider<BlobRepository> blobRepositoryProvider,
      Provider<IContentStorageProvider> storageProvider,
      Provider<BlobLockService> lockServiceProvider,
      Provider<IMimeTypeDetector> mimeTypeDetectorProvider,
      Provider<G5StoreLimiterInspector> limiterInspectorProvider) {
    return new G5BinaryDataManager_Factory(blobRepositoryProvider, storageProvider, lockServiceProvider, mimeTypeDetectorProvider, limiterInspectorProvider);
  }

  /**
   * This is the direct construction path, used when all collaborators are already available. get
   * calls it after resolving its providers.
   */
  public static G5BinaryDataManager newInstance(BlobRepository blobRepository,
      IContentStorageProvider storageProvider, BlobLockService lockService,
      IMimeTypeDetector mimeTypeDetector, G5StoreLimiterInspector limiterInspector) {
    return new G5BinaryDataManager(blobRepository, storageProvider, lockService, mimeTypeDetector, limiterInspector);
  }
}
