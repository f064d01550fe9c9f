/*
 * Builds UsersManager instances for injection: the constructor or create() stores eleven Provider
 * handles, and each get() call pulls one value from every provider and passes them, in the order
 * of UsersManager's constructor, through newInstance. The factory keeps no state besides those
 * providers and caches nothing, so get() returns a new UsersManager every time it is called.
 * newInstance also serves callers that already hold all eleven dependencies and want to build a
 * UsersManager without providers.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysByUserRecomputeService;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.BatchOperationServices;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.paas.espi.IPaaSGate;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records RequestScope for the UsersManager binding; any reuse within a request has to come from
 * the injector side, since get() below constructs a new object on each call.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class UsersManager_Factory implements Factory<UsersManager> {
  /**
   * Providers are only dereferenced inside get(), so no dependency is created until a UsersManager
   * is actually requested.
   */
  private final Provider<IDataCacheProvider> cacheProvider;

  /**
   * Supplies the repository; UsersRepository_Factory in this package produces objects of this
   * type.
   */
  private final Provider<UsersRepository> usersRepositoryProvider;

  /**
   * Resolved per get() call along with the others, so each UsersManager receives whatever
   * IRuntimeRequest the provider yields at that moment.
   */
  private final Provider<IRuntimeRequest> runtimeRequestProvider;

  /**
   * Typed as the access-keys recompute service and passed as UsersManager's fourth constructor
   * argument.
   */
  private final Provider<IAccessKeysByUserRecomputeService> accessKeysByUserManagerProvider;

  private final Provider<IAccessControlService> accessControlServiceProvider;

  private final Provider<IPaaSGate> paaSGateProvider;

  private final Provider<IObjectReferenceFactory> referenceFactoryProvider;

  private final Provider<IStructureLayoutExProvider> layoutProvider;

  private final Provider<BatchOperationServices> batchOperationServicesProvider;

  private final Provider<IProjectTypeProvider> typeProvider;

  /**
   * Last constructor argument; the order of the eleven parameters must stay aligned across the
   * constructor, create, get and newInstance.
   */
  private final Provider<ISingletonsProvider> singletonsProvider;

  /**
   * Only keeps references to the providers; nothing is fetched or built here.
   */
  public UsersManager_Factory(
      Provider<IDataCacheProvider> cacheProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider,
      Provider<IAccessKeysByUserRecomputeService> accessKeysByUserManagerProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<IPaaSGate> paaSGateProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider,
      Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<BatchOperationServices> batchOperationServicesProvider,
      Provider<IProjectTypeProvider> typeProvider,
      Provider<ISingletonsProvider> singletonsProvider) {
    this.cacheProvider = cacheProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.runtimeRequestProvider = runtimeRequestProvider;
    this.accessKeysByUserManagerProvider = accessKeysByUserManagerProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.paaSGateProvider = paaSGateProvider;
    this.referenceFactoryProvider = referenceFactoryProvider;
    this.layoutProvider = layoutProvider;
    this.batchOperationServicesProvider = batchOperationServicesProvider;
    this.typeProvider = typeProvider;
    this.singletonsProvider = singletonsProvider;
  }

  @Override
  public UsersManager get() {
    // Every provider is asked once per call, in the same order as newInstance's parameters; a
    // provider that throws aborts the call before any UsersManager exists.
    return newInstance(
        cacheProvider.get(),
        usersRepositoryProvider.get(),
        runtimeRequestProvider.get(),
        accessKeysByUserManagerProvider.get(),
        accessControlServiceProvider.get(),
        paaSGateProvider.get(),
        referenceFactoryProvider.get(),
        layoutProvider.get(),
        batchOperationServicesProvider.get(),
        typeProvider.get(),
        singletonsProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory, not a shared one.
   */
  public static UsersManager_Factory create(
      Provider<IDataCacheProvider> cacheProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider,
      Provider<IAccessKeysByUserRecomputeService> accessKeysByUserManagerProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<IPaaSGate> paaSGateProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider,
      Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<BatchOperationServices> batchOperationServicesProvider,
      Provider<IProjectTypeProvider> typeProvider,
      Provider<ISingletonsProvider> singletonsProvider) {
    return new UsersManager_Factory(
        cacheProvider,
        usersRepositoryProvider,
        runtimeRequestProvider,
        accessKeysByUserManagerProvider,
        accessControlServiceProvider,
        paaSGateProvider,
        referenceFactoryProvider,
        layoutProvider,
        batchOperationServicesProvider,
        typeProvider,
        singletonsProvider);
  }

  /**
   * Single construction path: get() delegates here, so a change to UsersManager's constructor only
   * needs the argument lists here and in get() updated.
   */
  public static UsersManager newInstance(
      IDataCacheProvider cache,
      UsersRepository usersRepository,
      IRuntimeRequest runtimeRequest,
      IAccessKeysByUserRecomputeService accessKeysByUserManager,
      IAccessControlService accessControlService,
      IPaaSGate paaSGate,
      IObjectReferenceFactory referenceFactory,
      IStructureLayoutExProvider layoutProvider,
      BatchOperationServices batchOperationServices,
      IProjectTypeProvider typeProvider,
      ISingletonsProvider singletonsProvider) {
    return new UsersManager(
        cache,
        usersRepository,
        runtimeRequest,
        accessKeysByUserManager,
        accessControlService,
        paaSGate,
        referenceFactory,
        layoutProvider,
        batchOperationServices,
        typeProvider,
        singletonsProvider);
  }
}
