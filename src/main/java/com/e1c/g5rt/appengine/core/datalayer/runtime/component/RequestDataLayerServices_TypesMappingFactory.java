/*
 * Supplies the request-scoped ITypesMapping to Dagger by handing a TreeSqlDependenciesProvider to
 * RequestDataLayerServices.typesMapping. The instance get path and the static typesMapping helper
 * end in the same module call. A null result from that call is rejected.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.TreeSqlDependenciesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * RequestScope is only recorded here. This factory builds a new value on every get, so any reuse
 * within a request has to come from whoever holds the factory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestDataLayerServices_TypesMappingFactory implements Factory<ITypesMapping> {
  private final RequestDataLayerServices module;

  private final Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider;

  public RequestDataLayerServices_TypesMappingFactory(RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    this.module = module;
    this.treeSqlDependenciesProvider = treeSqlDependenciesProvider;
  }

  @Override
  public ITypesMapping get() {
    // The dependency provider is asked again on each call, and its value goes straight to the
    // module method.
    return typesMapping(module, treeSqlDependenciesProvider.get());
  }

  public static RequestDataLayerServices_TypesMappingFactory create(RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    return new RequestDataLayerServices_TypesMappingFactory(module, treeSqlDependenciesProvider);
  }

  public static ITypesMapping typesMapping(RequestDataLayerServices instance,
      TreeSqlDependenciesProvider treeSqlDependenciesProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null ITypesMapping.
    return Preconditions.checkNotNullFromProvides(instance.typesMapping(treeSqlDependenciesProvider));
  }
}
