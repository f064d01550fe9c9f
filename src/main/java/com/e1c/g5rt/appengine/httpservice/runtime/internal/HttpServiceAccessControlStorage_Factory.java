/*
 * Supplies HttpServiceAccessControlStorage objects through Dagger's Factory contract. The
 * constructor keeps one Provider per dependency. Each get() pulls a fresh value from every
 * provider and passes them to newInstance, which calls the storage constructor. The ScopeMetadata
 * names RequestScope, so keeping one storage per request is up to whatever wraps this factory. The
 * factory itself builds a new storage object on every get().
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceAccessControlStorage_Factory implements Factory<HttpServiceAccessControlStorage> {
  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<IViewProvider> viewProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<ITypeProvider> typeProvider;

  private final Provider<IAccessKeyManager> accessKeyManagerProvider;

  public HttpServiceAccessControlStorage_Factory(
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IViewProvider> viewProvider, Provider<ITreeSqlExecutor> executorProvider,
      Provider<ITypeProvider> typeProvider, Provider<IAccessKeyManager> accessKeyManagerProvider) {
    this.transactionManagerProvider = transactionManagerProvider;
    this.viewProvider = viewProvider;
    this.executorProvider = executorProvider;
    this.typeProvider = typeProvider;
    this.accessKeyManagerProvider = accessKeyManagerProvider;
  }

  @Override
  public HttpServiceAccessControlStorage get() {
    // Providers are read in constructor-argument order: transaction manager, view provider,
    // executor, type provider, then access key manager. Each call asks every provider again, so
    // the factory keeps no dependency between calls.
    return newInstance(transactionManagerProvider.get(), viewProvider.get(), executorProvider.get(), typeProvider.get(), accessKeyManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the five providers. No dependency is resolved until get()
   * is called.
   */
  public static HttpServiceAccessControlStorage_Factory create(
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IViewProvider> viewProvider, Provider<ITreeSqlExecutor> executorProvider,
      Provider<ITypeProvider> typeProvider, Provider<IAccessKeyManager> accessKeyManagerProvider) {
    return new HttpServiceAccessControlStorage_Factory(transactionManagerProvider, viewProvider, executorProvider, typeProvider, accessKeyManagerProvider);
  }

  /**
   * Builds a storage directly from dependencies that are already at hand, without providers. The
   * argument order must match the storage constructor.
   */
  public static HttpServiceAccessControlStorage newInstance(
      ITransactionManager transactionManager, IViewProvider viewProvider,
      ITreeSqlExecutor executor, ITypeProvider typeProvider,
      IAccessKeyManager accessKeyManager) {
    return new HttpServiceAccessControlStorage(transactionManager, viewProvider, executor, typeProvider, accessKeyManager);
  }
}
