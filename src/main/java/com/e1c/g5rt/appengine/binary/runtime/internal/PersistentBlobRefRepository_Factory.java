/*
 * Supplies PersistentBlobRefRepository instances to Dagger from five providers, one for each
 * constructor argument. get() pulls a fresh value from each provider on every call and passes them
 * to newInstance, which calls the package-private constructor. create() only wraps the providers.
 * The scope metadata names RequestScope; the factory itself caches nothing, so keeping one
 * instance per request is left to the Dagger component that uses it.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationLockService;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations are metadata read by Dagger; they add no behavior to the
 * factory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class PersistentBlobRefRepository_Factory implements Factory<PersistentBlobRefRepository> {
  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<IApplicationLockService> lockServiceProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<UncommittedBlobRefHolder> uncommittedBlobRefHolderProvider;

  public PersistentBlobRefRepository_Factory(Provider<IRuntimeRequest> requestProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IApplicationLockService> lockServiceProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<UncommittedBlobRefHolder> uncommittedBlobRefHolderProvider) {
    this.requestProvider = requestProvider;
    this.executorProvider = executorProvider;
    this.lockServiceProvider = lockServiceProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.uncommittedBlobRefHolderProvider = uncommittedBlobRefHolderProvider;
  }

  @Override
  public PersistentBlobRefRepository get() {
    // Each call builds a new repository with whatever the providers return at that moment.
    return newInstance(requestProvider.get(), executorProvider.get(), lockServiceProvider.get(), transactionManagerProvider.get(), uncommittedBlobRefHolderProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static PersistentBlobRefRepository_Factory create(
      Provider<IRuntimeRequest> requestProvider, Provider<ITreeSqlExecutor> executorProvider,
      Provider<IApplicationLockService> lockServiceProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<UncommittedBlobRefHolder> uncommittedBlobRefHolderProvider) {
    return new PersistentBlobRefRepository_Factory(requestProvider, executorProvider, lockServiceProvider, transactionManagerProvider, uncommittedBlobRefHolderProvider);
  }

  /**
   * Public static route to the package-private constructor, usable without a factory instance.
   */
  public static PersistentBlobRefRepository newInstance(IRuntimeRequest request,
      ITreeSqlExecutor executor, IApplicationLockService lockService,
      ITransactionManager transactionManager, UncommittedBlobRefHolder uncommittedBlobRefHolder) {
    return new PersistentBlobRefRepository(request, executor, lockService, transactionManager, uncommittedBlobRefHolder);
  }
}
