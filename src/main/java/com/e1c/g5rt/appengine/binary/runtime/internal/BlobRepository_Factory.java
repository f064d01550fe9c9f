/*
 * Dagger factory for BlobRepository that keeps one provider for each of the four constructor
 * dependencies: the SQL connection, the object store settings, the content storage and the time
 * service. On each get it asks every provider for a value and passes the values to the constructor
 * in that order. The request scope and Named qualifier recorded in the annotations are applied by
 * the Dagger component, not here.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5.runtime.core.binary.espi.IObjectStoreSettingsManager;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.utils.common.time.ITimeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BlobRepository_Factory implements Factory<BlobRepository> {
  private final Provider<ITreeSqlConnection> connectionProvider;

  private final Provider<IObjectStoreSettingsManager> settingsManagerProvider;

  private final Provider<IContentStorageProvider> storageProvider;

  private final Provider<ITimeService> timeServiceProvider;

  public BlobRepository_Factory(Provider<ITreeSqlConnection> connectionProvider,
      Provider<IObjectStoreSettingsManager> settingsManagerProvider,
      Provider<IContentStorageProvider> storageProvider,
      Provider<ITimeService> timeServiceProvider) {
    this.connectionProvider = connectionProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.storageProvider = storageProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public BlobRepository get() {
    // Each call reads all four providers afresh, so whether repositories share a dependency
    // depends on how that provider caches.
    return newInstance(connectionProvider.get(), settingsManagerProvider.get(), storageProvider.get(), timeServiceProvider.get());
  }

  /**
   * Unlike the no-argument factories, create builds a new factory for each set of providers
   * instead of sharing one instance.
   */
  public static BlobRepository_Factory create(Provider<ITreeSqlConnection> connectionProvider,
      Provider<IObjectStoreSettingsManager> settingsManagerProvider,
      Provider<IContentStorageProvider> storageProvider,
      Provider<ITimeService> timeServiceProvider) {
    return new BlobRepository_Factory(connectionProvider, settingsManagerProvider, storageProvider, timeServiceProvider);
  }

  /**
   * Lets callers build a repository from ready values without going through providers.
   */
  public static BlobRepository newInstance(ITreeSqlConnection connection,
      IObjectStoreSettingsManager settingsManager, IContentStorageProvider storage,
      ITimeService timeService) {
    return new BlobRepository(connection, settingsManager, storage, timeService);
  }
}
