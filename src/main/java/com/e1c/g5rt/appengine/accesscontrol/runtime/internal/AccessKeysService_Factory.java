/*
 * Builds AccessKeysService from a compute queue, the per-user recompute service, a system contexts
 * service and the runtime request. get() resolves the four Providers in that order and passes the
 * results through newInstance to the constructor.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AccessKeysService_Factory implements Factory<AccessKeysService> {
  // The same AccessControlComputeQueue type is also given to the deferred and application-update
  // strategies, so whether they share one queue depends on what this Provider returns.
  private final Provider<AccessControlComputeQueue> computeQueueProvider;

  // Resolving this Provider triggers the full fifteen-dependency build of
  // AccessKeysByUserRecomputeService on each get(), unless the Provider returns an instance it
  // already holds.
  private final Provider<AccessKeysByUserRecomputeService> computeServiceProvider;

  private final Provider<ISystemContextsService> contextsServiceProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  public AccessKeysService_Factory(Provider<AccessControlComputeQueue> computeQueueProvider,
      Provider<AccessKeysByUserRecomputeService> computeServiceProvider,
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<IRuntimeRequest> requestProvider) {
    this.computeQueueProvider = computeQueueProvider;
    this.computeServiceProvider = computeServiceProvider;
    this.contextsServiceProvider = contextsServiceProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public AccessKeysService get() {
    // Resolves all four dependencies on every call, so each AccessKeysService gets them fresh from
    // the Providers rather than sharing a field of this factory.
    return newInstance(computeQueueProvider.get(), computeServiceProvider.get(), contextsServiceProvider.get(), requestProvider.get());
  }

  public static AccessKeysService_Factory create(
      Provider<AccessControlComputeQueue> computeQueueProvider,
      Provider<AccessKeysByUserRecomputeService> computeServiceProvider,
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<IRuntimeRequest> requestProvider) {
    return new AccessKeysService_Factory(computeQueueProvider, computeServiceProvider, contextsServiceProvider, requestProvider);
  }

  // Keeps the constructor parameter order, so a caller building the service by hand must supply
  // the queue first and the request last.
  public static AccessKeysService newInstance(AccessControlComputeQueue computeQueue,
      AccessKeysByUserRecomputeService computeService, ISystemContextsService contextsService,
      IRuntimeRequest request) {
    return new AccessKeysService(computeQueue, computeService, contextsService, request);
  }
}
