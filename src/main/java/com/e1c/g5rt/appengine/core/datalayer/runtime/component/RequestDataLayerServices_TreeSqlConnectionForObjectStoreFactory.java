/*
 * Dagger Factory for the ITreeSqlConnection qualified as "objectstore". It takes the same four
 * inputs as the unqualified connection factory. get() delegates to
 * treeSqlConnectionForObjectStore, which calls treeSqlConnection directly. Each get() therefore
 * creates a new connection and registers a new close and interrupt subscriber on the request. This
 * connection is a distinct object from the unqualified one, even within the same request. The
 * factory itself keeps no cache.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.lang.execution.IAccessControl;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.TreeSqlDependenciesProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RequestDataLayerServices_TreeSqlConnectionForObjectStoreFactory implements Factory<ITreeSqlConnection> {
  private final RequestDataLayerServices module;

  /**
   * Each Provider is resolved on every get(), never cached here.
   */
  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<IAccessControl> accessControlProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  private final Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider;

  public RequestDataLayerServices_TreeSqlConnectionForObjectStoreFactory(
      RequestDataLayerServices module,
      Provider<IRuntimeRequest> requestProvider,
      Provider<IAccessControl> accessControlProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.accessControlProvider = accessControlProvider;
    this.structureLayoutProvider = structureLayoutProvider;
    this.treeSqlDependenciesProvider = treeSqlDependenciesProvider;
  }

  /**
   * Arguments are resolved left to right: request, access control, layout provider, tsdp. A
   * failure in any one of them stops the call before a connection exists.
   */
  @Override
  public ITreeSqlConnection get() {
    return treeSqlConnectionForObjectStore(module, requestProvider.get(), accessControlProvider.get(), structureLayoutProvider.get(), treeSqlDependenciesProvider.get());
  }

  public static RequestDataLayerServices_TreeSqlConnectionForObjectStoreFactory create(
      RequestDataLayerServices module,
      Provider<IRuntimeRequest> requestProvider,
      Provider<IAccessControl> accessControlProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    return new RequestDataLayerServices_TreeSqlConnectionForObjectStoreFactory(module, requestProvider, accessControlProvider, structureLayoutProvider, treeSqlDependenciesProvider);
  }

  /**
   * The module result is null-checked and already tied to the request's lifecycle before it is
   * returned.
   */
  public static ITreeSqlConnection treeSqlConnectionForObjectStore(RequestDataLayerServices instance,
      IRuntimeRequest request, IAccessControl accessControl,
      IStructureLayoutExProvider structureLayoutProvider,
      TreeSqlDependenciesProvider tsdp) {
    return Preconditions.checkNotNullFromProvides(instance.treeSqlConnectionForObjectStore(request, accessControl, structureLayoutProvider, tsdp));
  }
}
