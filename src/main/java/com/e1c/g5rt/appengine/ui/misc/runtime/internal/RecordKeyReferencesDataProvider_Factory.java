/*
 * Creates RecordKeyReferencesDataProvider instances for Dagger from five providers: the tree-SQL
 * executor, view provider, reference factory, entity lock manager and transaction manager. The
 * scope metadata names RequestScope, the same as the annotation on the provider class. The factory
 * itself does no caching. Each get call pulls a fresh value from every provider and passes them to
 * the constructor in its parameter order.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.entity.runtime.IRecordKeyReferenceFactory;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RecordKeyReferencesDataProvider_Factory
    implements Factory<RecordKeyReferencesDataProvider> {
  /**
   * Each provider field is queried on every get call, never at construction.
   */
  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<IViewProvider> viewProvider;

  private final Provider<IRecordKeyReferenceFactory> factoryProvider;

  private final Provider<IEntityLockManager> lockManagerProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  public RecordKeyReferencesDataProvider_Factory(
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IViewProvider> viewProvider,
      Provider<IRecordKeyReferenceFactory> factoryProvider,
      Provider<IEntityLockManager> lockManagerProvider,
      Provider<ITransactionManager> transactionManagerProvider) {
    this.executorProvider = executorProvider;
    this.viewProvider = viewProvider;
    this.factoryProvider = factoryProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
  }

  @Override
  public RecordKeyReferencesDataProvider get() {
    // The arguments follow the constructor's order: executor, view provider, reference factory,
    // lock manager, then transaction manager.
    return newInstance(
        executorProvider.get(),
        viewProvider.get(),
        factoryProvider.get(),
        lockManagerProvider.get(),
        transactionManagerProvider.get());
  }

  /**
   * Only stores the providers. None of them is called until get runs.
   */
  public static RecordKeyReferencesDataProvider_Factory create(
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IViewProvider> viewProvider,
      Provider<IRecordKeyReferenceFactory> factoryProvider,
      Provider<IEntityLockManager> lockManagerProvider,
      Provider<ITransactionManager> transactionManagerProvider) {
    return new RecordKeyReferencesDataProvider_Factory(
        executorProvider,
        viewProvider,
        factoryProvider,
        lockManagerProvider,
        transactionManagerProvider);
  }

  /**
   * Builds directly from ready dependencies without providers. This works because the provider's
   * constructor is package-private and this class shares its package.
   */
  public static RecordKeyReferencesDataProvider newInstance(
      ITreeSqlExecutor executor,
      IViewProvider viewProvider,
      IRecordKeyReferenceFactory factory,
      IEntityLockManager lockManager,
      ITransactionManager transactionManager) {
    return new RecordKeyReferencesDataProvider(
        executor, viewProvider, factory, lockManager, transactionManager);
  }
}
