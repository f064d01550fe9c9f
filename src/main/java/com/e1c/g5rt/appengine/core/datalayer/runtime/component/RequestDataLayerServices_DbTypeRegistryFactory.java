/*
 * Dagger Factory for the request-scoped IDbTypeRegistry. On each get() it resolves the
 * TreeSqlDependenciesProvider and passes it to the module's dbTypeRegistry, which returns
 * tsdp.getDbTypeRegistry(). There is no caching in the factory, and the result is null-checked
 * before it is returned.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry;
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
public final class RequestDataLayerServices_DbTypeRegistryFactory implements Factory<IDbTypeRegistry> {
  private final RequestDataLayerServices module;

  /**
   * Despite its name, this holds the Provider of TreeSqlDependenciesProvider. It is resolved once
   * per get().
   */
  private final Provider<TreeSqlDependenciesProvider> treeSqlDependenciesResolverProvider;

  public RequestDataLayerServices_DbTypeRegistryFactory(
      RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesResolverProvider) {
    this.module = module;
    this.treeSqlDependenciesResolverProvider = treeSqlDependenciesResolverProvider;
  }

  @Override
  public IDbTypeRegistry get() {
    return dbTypeRegistry(module, treeSqlDependenciesResolverProvider.get());
  }

  public static RequestDataLayerServices_DbTypeRegistryFactory create(
      RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesResolverProvider) {
    return new RequestDataLayerServices_DbTypeRegistryFactory(module, treeSqlDependenciesResolverProvider);
  }

  /**
   * Static entry point that callers can use with an already resolved tsdp. It throws if the module
   * yields null.
   */
  public static IDbTypeRegistry dbTypeRegistry(RequestDataLayerServices instance,
      TreeSqlDependenciesProvider tsdp) {
    return Preconditions.checkNotNullFromProvides(instance.dbTypeRegistry(tsdp));
  }
}
