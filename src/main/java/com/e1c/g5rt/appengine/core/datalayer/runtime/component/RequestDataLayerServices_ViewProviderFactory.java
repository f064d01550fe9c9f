/*
 * Hands Dagger a request-scoped IViewProvider built by RequestDataLayerServices.viewProvider from
 * a TreeSqlDependenciesProvider. get reads that dependency from its provider and passes it, with
 * the stored module, to the static viewProvider helper. The helper makes the module call and
 * rejects a null result.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5.datalayer.views.IViewProvider;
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
public final class RequestDataLayerServices_ViewProviderFactory implements Factory<IViewProvider> {
  private final RequestDataLayerServices module;

  // Held as a provider rather than a value, so the dependency is resolved only when get runs, not
  // when the factory is built.
  private final Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider;

  public RequestDataLayerServices_ViewProviderFactory(RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    this.module = module;
    this.treeSqlDependenciesProvider = treeSqlDependenciesProvider;
  }

  @Override
  public IViewProvider get() {
    return viewProvider(module, treeSqlDependenciesProvider.get());
  }

  public static RequestDataLayerServices_ViewProviderFactory create(RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    return new RequestDataLayerServices_ViewProviderFactory(module, treeSqlDependenciesProvider);
  }

  public static IViewProvider viewProvider(RequestDataLayerServices instance,
      TreeSqlDependenciesProvider treeSqlDependenciesProvider) {
    // A null from the module method ends in a NullPointerException here, so no null IViewProvider
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.viewProvider(treeSqlDependenciesProvider));
  }
}
