/*
 * Dagger Factory for the request-scoped PersistentTypeRegistry. The module method calls
 * tsdp.createPersistentTypeRegistry(), and get() itself does not cache. Each call of get()
 * therefore asks the dependencies provider to create a registry. The RequestScope recorded in
 * ScopeMetadata is what marks the binding as one per request.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.PersistentTypeRegistry;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.TreeSqlDependenciesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestDataLayerServices_PersistentTypeRegistryFactory implements Factory<PersistentTypeRegistry> {
  private final RequestDataLayerServices module;

  private final Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider;

  public RequestDataLayerServices_PersistentTypeRegistryFactory(
      RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    this.module = module;
    this.treeSqlDependenciesProvider = treeSqlDependenciesProvider;
  }

  /**
   * The dependency is fetched from its Provider before the module is called.
   */
  @Override
  public PersistentTypeRegistry get() {
    return persistentTypeRegistry(module, treeSqlDependenciesProvider.get());
  }

  public static RequestDataLayerServices_PersistentTypeRegistryFactory create(
      RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    return new RequestDataLayerServices_PersistentTypeRegistryFactory(module, treeSqlDependenciesProvider);
  }

  /**
   * Rejects a null registry from the module with an exception instead of returning it.
   */
  public static PersistentTypeRegistry persistentTypeRegistry(RequestDataLayerServices instance,
      TreeSqlDependenciesProvider tsdp) {
    return Preconditions.checkNotNullFromProvides(instance.persistentTypeRegistry(tsdp));
  }
}
