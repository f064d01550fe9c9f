/*
 * Supplies ObjectIterableWithVersionControlFactory instances for dependency injection through the
 * Dagger Factory interface. It keeps the view, temp-tables-manager and executor providers given at
 * construction. get() takes one value from each and passes them to newInstance, which calls the
 * @Inject constructor directly, while create wraps providers into a new supplier.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlConnectionTempTablesManager;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named in the metadata, and get() constructs a new factory on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObjectIterableWithVersionControlFactory_Factory
    implements Factory<ObjectIterableWithVersionControlFactory> {
  private final Provider<IViewProvider> viewProvider;

  private final Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  public ObjectIterableWithVersionControlFactory_Factory(Provider<IViewProvider> viewProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider,
      Provider<ITreeSqlExecutor> executorProvider) {
    this.viewProvider = viewProvider;
    this.tempTablesManagerProvider = tempTablesManagerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ObjectIterableWithVersionControlFactory get() {
    // The providers are asked at each get(), so each factory receives whatever instances they
    // return at that moment.
    return newInstance(viewProvider.get(), tempTablesManagerProvider.get(), executorProvider.get());
  }

  public static ObjectIterableWithVersionControlFactory_Factory create(
      Provider<IViewProvider> viewProvider,
      Provider<ITreeSqlConnectionTempTablesManager> tempTablesManagerProvider,
      Provider<ITreeSqlExecutor> executorProvider) {
    return new ObjectIterableWithVersionControlFactory_Factory(viewProvider, tempTablesManagerProvider, executorProvider);
  }

  public static ObjectIterableWithVersionControlFactory newInstance(IViewProvider viewProvider,
      ITreeSqlConnectionTempTablesManager tempTablesManager, ITreeSqlExecutor executor) {
    return new ObjectIterableWithVersionControlFactory(viewProvider, tempTablesManager, executor);
  }
}
