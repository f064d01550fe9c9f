/*
 * Dagger Factory for the unqualified request ITreeSqlConnection. get() resolves four dependencies:
 * the runtime request, access control, the extended layout provider and the TreeSql dependencies
 * provider. It then calls the module's treeSqlConnection. That module method creates the
 * connection and subscribes it to request close and interrupt. Because the factory holds no cache,
 * each get() builds another connection with its own subscribers. Keeping one connection per
 * request depends on the RequestScope recorded in ScopeMetadata.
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
@QualifierMetadata
@DaggerGenerated
public final class RequestDataLayerServices_TreeSqlConnectionFactory implements Factory<ITreeSqlConnection> {
  private final RequestDataLayerServices module;

  /**
   * Each Provider is resolved anew on every get(). None is stored as a resolved value.
   */
  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<IAccessControl> accessControlProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  private final Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider;

  public RequestDataLayerServices_TreeSqlConnectionFactory(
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
   * Java evaluates arguments left to right, so the request, access control, layout provider and
   * tsdp are resolved in that order before the module runs. If any provider throws, no connection
   * is created.
   */
  @Override
  public ITreeSqlConnection get() {
    return treeSqlConnection(module, requestProvider.get(), accessControlProvider.get(), structureLayoutProvider.get(), treeSqlDependenciesProvider.get());
  }

  public static RequestDataLayerServices_TreeSqlConnectionFactory create(
      RequestDataLayerServices module,
      Provider<IRuntimeRequest> requestProvider,
      Provider<IAccessControl> accessControlProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<TreeSqlDependenciesProvider> treeSqlDependenciesProvider) {
    return new RequestDataLayerServices_TreeSqlConnectionFactory(module, requestProvider, accessControlProvider, structureLayoutProvider, treeSqlDependenciesProvider);
  }

  /**
   * Checks the module result for null. A connection returned from here has already been subscribed
   * to the request's close and interrupt events.
   */
  public static ITreeSqlConnection treeSqlConnection(RequestDataLayerServices instance,
      IRuntimeRequest request, IAccessControl accessControl,
      IStructureLayoutExProvider structureLayoutProvider,
      TreeSqlDependenciesProvider tsdp) {
    return Preconditions.checkNotNullFromProvides(instance.treeSqlConnection(request, accessControl, structureLayoutProvider, tsdp));
  }
}
