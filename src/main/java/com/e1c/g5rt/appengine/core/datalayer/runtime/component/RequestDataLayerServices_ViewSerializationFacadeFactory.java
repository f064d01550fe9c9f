/*
 * Produces the request-scoped IViewSerializationFacade for Dagger. get fetches a
 * TreeSqlDependenciesProvider, and the static viewSerializationFacade helper passes it to
 * RequestDataLayerServices.viewSerializationFacade. The static create and helper methods let a
 * component build the factory, or call the module directly, without an instance.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5.datalayer.IViewSerializationFacade;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestDataLayerServices_ViewSerializationFacadeFactory implements Factory<IViewSerializationFacade> {
  // The module whose viewSerializationFacade method does the real construction; it is fixed when
  // the factory is created.
  private final RequestDataLayerServices module;

  private final Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider;

  public RequestDataLayerServices_ViewSerializationFacadeFactory(RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    this.module = module;
    this.treeSqlDependenciesProvider = treeSqlDependenciesProvider;
  }

  @Override
  public IViewSerializationFacade get() {
    // Each call reads the dependency again and asks the module for a new facade; this class keeps
    // no result between calls.
    return viewSerializationFacade(module, treeSqlDependenciesProvider.get());
  }

  public static RequestDataLayerServices_ViewSerializationFacadeFactory create(RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    return new RequestDataLayerServices_ViewSerializationFacadeFactory(module, treeSqlDependenciesProvider);
  }

  public static IViewSerializationFacade viewSerializationFacade(RequestDataLayerServices instance,
      TreeSqlDependenciesProvider treeSqlDependenciesProvider) {
    // A null facade from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.viewSerializationFacade(treeSqlDependenciesProvider));
  }
}
