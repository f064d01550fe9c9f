/*
 * Dagger Factory for RecordKeyReferenceManager. It holds one Provider per constructor dependency:
 * the view provider, TreeSql executor, reference factory, entity lock manager and transaction
 * manager. get() resolves all five and passes them to newInstance in constructor order.
 * newInstance sits in the manager's package, so it can reach the package-private constructor that
 * outside code cannot call. create() builds the factory from the five Providers, and each get()
 * call yields a new manager.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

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

/**
 * No scope is named, which matches RecordKeyReferenceManager carrying no scope annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordKeyReferenceManager_Factory implements Factory<RecordKeyReferenceManager>
{
    private final Provider<IViewProvider> viewProvider;

    private final Provider<ITreeSqlExecutor> executorProvider;

    private final Provider<IRecordKeyReferenceFactory> factoryProvider;

    private final Provider<IEntityLockManager> lockManagerProvider;

    private final Provider<ITransactionManager> transactionManagerProvider;

    public RecordKeyReferenceManager_Factory(Provider<IViewProvider> viewProvider,
            Provider<ITreeSqlExecutor> executorProvider, Provider<IRecordKeyReferenceFactory> factoryProvider,
            Provider<IEntityLockManager> lockManagerProvider,
            Provider<ITransactionManager> transactionManagerProvider)
    {
        this.viewProvider = viewProvider;
        this.executorProvider = executorProvider;
        this.factoryProvider = factoryProvider;
        this.lockManagerProvider = lockManagerProvider;
        this.transactionManagerProvider = transactionManagerProvider;
    }

    @Override
    public RecordKeyReferenceManager get()
    {
        // Providers are resolved on each call, in the order the constructor declares its
        // parameters. Reordering them here would hand a dependency to the wrong constructor
        // parameter.
        return newInstance(viewProvider.get(), executorProvider.get(), factoryProvider.get(), lockManagerProvider.get(), transactionManagerProvider.get());
    }

    public static RecordKeyReferenceManager_Factory create(Provider<IViewProvider> viewProvider,
            Provider<ITreeSqlExecutor> executorProvider, Provider<IRecordKeyReferenceFactory> factoryProvider,
            Provider<IEntityLockManager> lockManagerProvider,
            Provider<ITransactionManager> transactionManagerProvider)
    {
        return new RecordKeyReferenceManager_Factory(viewProvider, executorProvider, factoryProvider, lockManagerProvider, transactionManagerProvider);
    }

    // Lives in the same package as the manager because its constructor is package-private.
    public static RecordKeyReferenceManager newInstance(IViewProvider viewProvider, ITreeSqlExecutor executor,
            IRecordKeyReferenceFactory factory, IEntityLockManager lockManager,
            ITransactionManager transactionManager)
    {
        return new RecordKeyReferenceManager(viewProvider, executor, factory, lockManager, transactionManager);
    }
}
