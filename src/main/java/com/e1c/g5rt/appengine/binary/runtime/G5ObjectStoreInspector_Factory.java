/*
 * Builds G5ObjectStoreInspector instances from seven providers. A caller either makes the factory
 * with create and then calls get, or calls newInstance directly with objects it already has. get
 * asks every provider for a value and passes them in a fixed order to newInstance. The factory
 * keeps no instance of its own, so each get call constructs a new inspector. The request scope
 * appears only as annotation metadata on the class.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRepository;
import com.e1c.g5rt.appengine.binary.runtime.internal.EntityBlobRefLoader;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class G5ObjectStoreInspector_Factory implements Factory<G5ObjectStoreInspector> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get
   * runs and is whatever the provider returns at that moment.
   */
  private final Provider<BlobRepository> blobRepositoryProvider;

  private final Provider<IContentStorageProvider> storageProvider;

  private final Provider<IRtMetadataProvider> metadataProvider;

  private final Provider<IProjectTypeProvider> typeProvider;

  private final Provider<EntityBlobRefLoader> blobRefLoaderProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider;

  /**
   * The constructor only keeps the seven providers; nothing is resolved or validated here.
   */
  public G5ObjectStoreInspector_Factory(Provider<BlobRepository> blobRepositoryProvider,
      Provider<IContentStorageProvider> storageProvider,
      Provider<IRtMetadataProvider> metadataProvider,
      Provider<IProjectTypeProvider> typeProvider,
      Provider<EntityBlobRefLoader> blobRefLoaderProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider) {
    this.blobRepositoryProvider = blobRepositoryProvider;
    this.storageProvider = storageProvider;
    this.metadataProvider = metadataProvider;
    this.typeProvider = typeProvider;
    this.blobRefLoaderProvider = blobRefLoaderProvider;
    this.executorProvider = executorProvider;
    this.tempTablesManagerProvider = tempTablesManagerProvider;
  }

  @Override
  public G5ObjectStoreInspector get() {
    // Providers are called left to right in constructor-argument order; if any of them throws, no
    // inspector is built and the exception reaches the caller of get.
    return newInstance(blobRepositoryProvider.get(), storageProvider.get(), metadataProvider.get(), typeProvider.get(), blobRefLoaderProvider.get(), executorProvider.get(), tempTablesManagerProvider.get());
  }

  public static G5ObjectStoreInspector_Factory create(
      Provider<BlobRepository> blobRepositoryProvider,
      Provider<IContentStorageProvider> storageProvider,
      Provider<IRtMetadataProvider> metadataProvider,
      Provider<IProjectTypeProvider> typeProvider,
      Provider<EntityBlobRefLoader> blobRefLoaderProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider) {
    // create wraps the providers only, so no dependency is looked up until get is called.
    return new G5ObjectStoreInspector_Factory(blobRepositoryProvider, storageProvider, metadataProvider, typeProvider, blobRefLoaderProvider, executorProvider, tempTablesManagerProvider);
  }

  public static G5ObjectStoreInspector newInstance(BlobRepository blobRepository,
      IContentStorageProvider storageProvider, IRtMetadataProvider metadataProvider,
      IProjectTypeProvider typeProvider, EntityBlobRefLoader blobRefLoader,
      ITreeSqlExecutor executor, ITreeSqlConnectionTempTablesManager tempTablesManager) {
    // Arguments follow the G5ObjectStoreInspector constructor order parameter for parameter, so a
    // change to that constructor must be repeated here, in get, in create and in the fields.
    return new G5ObjectStoreInspector(blobRepository, storageProvider, metadataProvider, typeProvider, blobRefLoader, executor, tempTablesManager);
  }
}
