/*
 * Dagger Factory that builds ObjectReader instances from one Provider per constructor dependency.
 * get() pulls a value from each provider, in the constructor's argument order, and passes them to
 * newInstance, which just calls the injected constructor. create() only wraps the five providers
 * in a new factory. The scope metadata names RequestScope, the same scope annotation ObjectReader
 * carries. Each get() call here builds a new ObjectReader; any reuse within a request depends on
 * whatever calls get().
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class ObjectReader_Factory implements Factory<ObjectReader> {
  private final Provider<IViewProvider> viewProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<IObjectIterableWithVersionControlFactory> withVersionControlFactoryProvider;

  private final Provider<IObjectIterableNoVersionControlFactory> noVersionControlFactoryProvider;

  public ObjectReader_Factory(Provider<IViewProvider> viewProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IObjectIterableWithVersionControlFactory> withVersionControlFactoryProvider,
      Provider<IObjectIterableNoVersionControlFactory> noVersionControlFactoryProvider) {
    this.viewProvider = viewProvider;
    this.structureLayoutProvider = structureLayoutProvider;
    this.executorProvider = executorProvider;
    this.withVersionControlFactoryProvider = withVersionControlFactoryProvider;
    this.noVersionControlFactoryProvider = noVersionControlFactoryProvider;
  }

  @Override
  public ObjectReader get() {
    // Providers are queried on every call, so each ObjectReader receives whatever the providers
    // return at that moment.
    return newInstance(viewProvider.get(), structureLayoutProvider.get(), executorProvider.get(), withVersionControlFactoryProvider.get(), noVersionControlFactoryProvider.get());
  }

  public static ObjectReader_Factory create(Provider<IViewProvider> viewProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IObjectIterableWithVersionControlFactory> withVersionControlFactoryProvider,
      Provider<IObjectIterableNoVersionControlFactory> noVersionControlFactoryProvider) {
    return new ObjectReader_Factory(viewProvider, structureLayoutProvider, executorProvider, withVersionControlFactoryProvider, noVersionControlFactoryProvider);
  }

  /**
   * Static entry point for building an ObjectReader directly from already resolved dependencies,
   * with no providers involved.
   */
  public static ObjectReader newInstance(IViewProvider viewProvider,
      IStructureLayoutExProvider structureLayoutProvider, ITreeSqlExecutor executor,
      IObjectIterableWithVersionControlFactory withVersionControlFactory,
      IObjectIterableNoVersionControlFactory noVersionControlFactory) {
    return new ObjectReader(viewProvider, structureLayoutProvider, executor, withVersionControlFactory, noVersionControlFactory);
  }
}
