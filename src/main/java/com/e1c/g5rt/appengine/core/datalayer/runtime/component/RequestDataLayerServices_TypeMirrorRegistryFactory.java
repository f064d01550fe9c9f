/*
 * Dagger Factory for the request-scoped ITypeMirrorRegistry of IG5Type. get() resolves the
 * TreeSqlDependenciesProvider and passes it to the module's typeMirrorRegistry, which returns
 * tsdp.getTypeMirrorRegistry(). The factory does not cache, and the result is checked for null.
 * The RequestScope comes from the scope recorded in ScopeMetadata.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.TreeSqlDependenciesProvider;
import com.e1c.g5rt.types.IG5Type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestDataLayerServices_TypeMirrorRegistryFactory implements Factory<ITypeMirrorRegistry<IG5Type>> {
  private final RequestDataLayerServices module;

  /**
   * Despite its name, this holds the Provider of TreeSqlDependenciesProvider, resolved once per
   * get().
   */
  private final Provider<TreeSqlDependenciesProvider> treeSqlDependenciesResolverProvider;

  public RequestDataLayerServices_TypeMirrorRegistryFactory(
      RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesResolverProvider) {
    this.module = module;
    this.treeSqlDependenciesResolverProvider = treeSqlDependenciesResolverProvider;
  }

  /**
   * Fetches the dependency, then delegates to the static method.
   */
  @Override
  public ITypeMirrorRegistry<IG5Type> get() {
    return typeMirrorRegistry(module, treeSqlDependenciesResolverProvider.get());
  }

  public static RequestDataLayerServices_TypeMirrorRegistryFactory create(
      RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesResolverProvider) {
    return new RequestDataLayerServices_TypeMirrorRegistryFactory(module, treeSqlDependenciesResolverProvider);
  }

  /**
   * Lets callers with an already resolved tsdp skip the Provider. It throws instead of returning a
   * null registry.
   */
  public static ITypeMirrorRegistry<IG5Type> typeMirrorRegistry(RequestDataLayerServices instance,
      TreeSqlDependenciesProvider tsdp) {
    return Preconditions.checkNotNullFromProvides(instance.typeMirrorRegistry(tsdp));
  }
}
