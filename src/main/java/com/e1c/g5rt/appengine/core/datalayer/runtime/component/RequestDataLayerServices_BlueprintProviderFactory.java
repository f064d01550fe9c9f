/*
 * Dagger Factory that produces the request-scoped IStructuralTypeMirrorBlueprintProvider. It calls
 * the module's blueprintProvider with a TreeSqlDependenciesProvider pulled from its Provider.
 * get() keeps no cache, so every call reaches the module again. The ScopeMetadata annotation
 * records RequestScope for whatever holds this factory.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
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
public final class RequestDataLayerServices_BlueprintProviderFactory implements Factory<IStructuralTypeMirrorBlueprintProvider> {
  private final RequestDataLayerServices module;

  private final Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider;

  public RequestDataLayerServices_BlueprintProviderFactory(
      RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    this.module = module;
    this.treeSqlDependenciesProvider = treeSqlDependenciesProvider;
  }

  /**
   * Resolves the dependency provider on each call, then delegates to the static method below.
   */
  @Override
  public IStructuralTypeMirrorBlueprintProvider get() {
    return blueprintProvider(module, treeSqlDependenciesProvider.get());
  }

  public static RequestDataLayerServices_BlueprintProviderFactory create(
      RequestDataLayerServices module,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    return new RequestDataLayerServices_BlueprintProviderFactory(module, treeSqlDependenciesProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null blueprint
   * provider fails here instead of where it is later used.
   */
  public static IStructuralTypeMirrorBlueprintProvider blueprintProvider(RequestDataLayerServices instance,
      TreeSqlDependenciesProvider tsdp) {
    return Preconditions.checkNotNullFromProvides(instance.blueprintProvider(tsdp));
  }
}
