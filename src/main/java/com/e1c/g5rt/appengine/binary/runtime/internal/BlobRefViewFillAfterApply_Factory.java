/*
 * Creates BlobRefViewFillAfterApply instances from five providers, one per constructor dependency.
 * They are the runtime metadata provider, the persistent blob reference repository, the project
 * type provider, the transaction manager and the blob reference loader. get() asks each provider
 * for a value at call time and passes the values to newInstance; create only stores the providers
 * in a new factory.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names the request scope, the same scope the handler class is annotated with.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BlobRefViewFillAfterApply_Factory implements Factory<BlobRefViewFillAfterApply> {
  /**
   * The fields hold providers rather than the dependencies themselves, so each get resolves all
   * five values again.
   */
  private final Provider<IRtMetadataProvider> metadataProvider;

  private final Provider<PersistentBlobRefRepository> persistentBlobRefRepositoryProvider;

  private final Provider<IProjectTypeProvider> typeProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<EntityBlobRefLoader> blobRefLoaderProvider;

  public BlobRefViewFillAfterApply_Factory(Provider<IRtMetadataProvider> metadataProvider,
      Provider<PersistentBlobRefRepository> persistentBlobRefRepositoryProvider,
      Provider<IProjectTypeProvider> typeProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<EntityBlobRefLoader> blobRefLoaderProvider) {
    this.metadataProvider = metadataProvider;
    this.persistentBlobRefRepositoryProvider = persistentBlobRefRepositoryProvider;
    this.typeProvider = typeProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.blobRefLoaderProvider = blobRefLoaderProvider;
  }

  @Override
  public BlobRefViewFillAfterApply get() {
    // The values are passed by position in the order the handler's constructor declares them; a
    // change to that constructor's parameter order must be mirrored here and in newInstance.
    return newInstance(metadataProvider.get(), persistentBlobRefRepositoryProvider.get(), typeProvider.get(), transactionManagerProvider.get(), blobRefLoaderProvider.get());
  }

  public static BlobRefViewFillAfterApply_Factory create(
      Provider<IRtMetadataProvider> metadataProvider,
      Provider<PersistentBlobRefRepository> persistentBlobRefRepositoryProvider,
      Provider<IProjectTypeProvider> typeProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<EntityBlobRefLoader> blobRefLoaderProvider) {
    return new BlobRefViewFillAfterApply_Factory(metadataProvider, persistentBlobRefRepositoryProvider, typeProvider, transactionManagerProvider, blobRefLoaderProvider);
  }

  /**
   * Builds the handler directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static BlobRefViewFillAfterApply newInstance(IRtMetadataProvider metadataProvider,
      PersistentBlobRefRepository persistentBlobRefRepository,
      IProjectTypeProvider typeProvider, ITransactionManager transactionManager,
      EntityBlobRefLoader blobRefLoader) {
    return new BlobRefViewFillAfterApply(metadataProvider, persistentBlobRefRepository, typeProvider, transactionManager, blobRefLoader);
  }
}
