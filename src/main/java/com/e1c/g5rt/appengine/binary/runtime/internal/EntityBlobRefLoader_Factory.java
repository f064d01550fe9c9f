/*
 * Builds EntityBlobRefLoader instances for dependency injection. It holds one provider per
 * constructor dependency and, on each get, takes the current values from them and passes them to
 * the constructor. The annotations record the RequestScope and that no qualifiers apply. The
 * static create and newInstance methods let callers build the factory, or a loader, directly.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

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
public final class EntityBlobRefLoader_Factory implements Factory<EntityBlobRefLoader> {
  private final Provider<IViewProvider> viewProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  public EntityBlobRefLoader_Factory(Provider<IViewProvider> viewProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider) {
    this.viewProvider = viewProvider;
    this.executorProvider = executorProvider;
    this.structureLayoutProvider = structureLayoutProvider;
  }

  @Override
  public EntityBlobRefLoader get() {
    // Each call asks all three providers and constructs a new loader; the factory itself caches
    // nothing.
    return newInstance(viewProvider.get(), executorProvider.get(), structureLayoutProvider.get());
  }

  public static EntityBlobRefLoader_Factory create(Provider<IViewProvider> viewProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider) {
    return new EntityBlobRefLoader_Factory(viewProvider, executorProvider, structureLayoutProvider);
  }

  /**
   * Builds a loader from plain values, with no providers involved.
   */
  public static EntityBlobRefLoader newInstance(IViewProvider viewProvider,
      ITreeSqlExecutor executor, IStructureLayoutExProvider structureLayoutProvider) {
    return new EntityBlobRefLoader(viewProvider, executor, structureLayoutProvider);
  }
}
