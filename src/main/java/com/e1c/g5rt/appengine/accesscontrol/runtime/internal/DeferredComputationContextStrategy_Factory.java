/*
 * Builds DeferredComputationContextStrategy from a single AccessControlComputeQueue. get()
 * resolves the queue Provider and passes the queue to the constructor.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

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
public final class DeferredComputationContextStrategy_Factory implements Factory<DeferredComputationContextStrategy> {
  private final Provider<AccessControlComputeQueue> computeQueueProvider;

  public DeferredComputationContextStrategy_Factory(
      Provider<AccessControlComputeQueue> computeQueueProvider) {
    this.computeQueueProvider = computeQueueProvider;
  }

  @Override
  public DeferredComputationContextStrategy get() {
    // The queue is resolved eagerly on every call, so each new strategy gets whatever queue the
    // Provider returns at that moment.
    return newInstance(computeQueueProvider.get());
  }

  public static DeferredComputationContextStrategy_Factory create(
      Provider<AccessControlComputeQueue> computeQueueProvider) {
    return new DeferredComputationContextStrategy_Factory(computeQueueProvider);
  }

  // Lets a caller pass a specific queue, for example the same one given to AccessKeysService.
  public static DeferredComputationContextStrategy newInstance(
      AccessControlComputeQueue computeQueue) {
    return new DeferredComputationContextStrategy(computeQueue);
  }
}
