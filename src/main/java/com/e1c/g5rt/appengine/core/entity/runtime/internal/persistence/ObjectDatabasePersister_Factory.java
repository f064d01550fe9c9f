/*
 * Builds ObjectDatabasePersister instances for dependency injection from one Provider per
 * constructor dependency. get() resolves five of the providers immediately on each call. The
 * access-control service is passed as a Lazy instead, so the persister fetches it only when it
 * first needs it. create() builds the factory from providers, and newInstance() calls the
 * constructor with values that are already resolved.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal.persistence;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here is the request scope; this factory keeps no instance, so reuse within a
 * request depends on the component that wraps it.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class ObjectDatabasePersister_Factory implements Factory<ObjectDatabasePersister> {
  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<IStructureLayoutExProvider> layoutProvider;

  private final Provider<IViewProvider> viewProvider;

  private final Provider<IRtMetadataProvider> rtMetadataProvider;

  private final Provider<IAccessControlService> accessControlServiceProvider;

  public ObjectDatabasePersister_Factory(Provider<ITreeSqlExecutor> executorProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IViewProvider> viewProvider, Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IAccessControlService> accessControlServiceProvider) {
    this.executorProvider = executorProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.layoutProvider = layoutProvider;
    this.viewProvider = viewProvider;
    this.rtMetadataProvider = rtMetadataProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
  }

  /**
   * Each call builds a new persister and calls get() on the executor, transaction manager, layout,
   * view and metadata providers. The access-control provider is not called here.
   */
  @Override
  public ObjectDatabasePersister get() {
    // DoubleCheck.lazy makes a new Lazy on each call; that Lazy asks accessControlServiceProvider
    // for a value only on its first get() and returns the same value afterwards.
    return newInstance(executorProvider.get(), transactionManagerProvider.get(), layoutProvider.get(), viewProvider.get(), rtMetadataProvider.get(), DoubleCheck.lazy(accessControlServiceProvider));
  }

  /**
   * Static entry point for building the factory; it stores the providers as given and does not
   * resolve any of them.
   */
  public static ObjectDatabasePersister_Factory create(Provider<ITreeSqlExecutor> executorProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IViewProvider> viewProvider, Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IAccessControlService> accessControlServiceProvider) {
    return new ObjectDatabasePersister_Factory(executorProvider, transactionManagerProvider, layoutProvider, viewProvider, rtMetadataProvider, accessControlServiceProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the dependencies; the
   * access-control service must still be supplied as a Lazy.
   */
  public static ObjectDatabasePersister newInstance(ITreeSqlExecutor executor,
      ITransactionManager transactionManager, IStructureLayoutExProvider layoutProvider,
      IViewProvider viewProvider, IRtMetadataProvider rtMetadataProvider,
      Lazy<IAccessControlService> accessControlService) {
    return new ObjectDatabasePersister(executor, transactionManager, layoutProvider, viewProvider, rtMetadataProvider, accessControlService);
  }
}
